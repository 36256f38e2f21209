package nick.graph;

/**
 * GraphElement class is an abstraction of a vertex or an edge on a graph.
 * A graph element holds a (string) name and some other value that is an 
 * instance of <E>.
 */
public abstract class GraphElement<E>
{
    /**
     * Both fields start null. The one-argument constructor leaves the name null.
     */
    private E data = null;
    private String name = null;
    
    public GraphElement (E the_data) {
        this.data = the_data;
    }
    
    public GraphElement (E the_data, String the_name) {
        this.data = the_data;
        this.name = the_name;
    }
    
    /**
     * Set the name of this element.
     * 
     * @param the_name
     */
    public void setName (String the_name) {
        this.name = the_name;
    }
    
    /**
     * Set the value stored by this element.
     *  
     * @param the_data
     */
    public void setData (E the_data) {
        // Changing data or name of an element already in a hash-based set changes its EdgeDouble
        // hash.
        this.data = the_data;
    }
    
    public String name() {
        return this.name;
    }
    
    public E data() {
        return this.data;
    }
    
    public String toString() {
        // Class.toString() yields "class " plus the full class name. An Edge named "a" with data
        // 2.0 prints "class nick.graph.Edge: a (2.0)", and a null name prints "null".
        StringBuilder sb = new StringBuilder( this.getClass().toString() );
        sb.append(": ");
        sb.append(this.name);
        sb.append(" (");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
