package nick.graph;

/**
 * Class that represents a generic edge. An edge holds a (string) name
 * and some other value that is an instance of <E>.
 */
public class Edge<E> extends GraphElement<E>
{
    /**
     * Construct an edge value.
     * @param the_data
     */
    public Edge (E the_data)
    {
        // The name stays null with this constructor until setName is called.
        super(the_data);
    }
    
    /**
     * Construct an edge value.
     * @param the_data
     * @param the_name
     */
    public Edge (E the_data, String the_name)
    {
        super(the_data, the_name);
    }
    
}
