package nick.graph;

/**
 * Vertex class is an abstraction of a single node on a graph. A vertex here
 * holds a name and optional data.
 */
public class Vertex<E> extends GraphElement<E>
{
    /**
     * Data is null with this constructor.
     */
    public Vertex (String the_name) {
        super(null, the_name);
    }

    /**
     * Arguments come name first, the reverse of GraphElement's order.
     */
    public Vertex (String the_name, E the_data) {
        super(the_data, the_name);
    }
    
}
