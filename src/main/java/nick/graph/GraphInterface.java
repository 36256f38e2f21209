package nick.graph;

import java.util.Set;

/**
 * Vertices are identified only by their String names, and E is the edge value type. The
 * two-argument addVertex also takes an E, but implementations may ignore vertex values and edge
 * names, as AdjacencyMatrixGraph does.
 */
public interface GraphInterface<E>
{

    /**
     * Adds a new vertex to the graph.
     * @param vertex_name the valid String name of the vertex
     */
    public abstract void addVertex(String vertex_name);

    /**
     * Adds a new vertex to the graph with some specified value
     * @param vertex_name
     * @param vertex_value
     */
    public abstract void addVertex(String vertex_name, E vertex_value);

    /**
     * Attempt to add a new edge based on the two vertex name and the edge value
     * @param vertex1
     * @param vertex2
     * @param edge_value
     */
    public abstract void addEdge(String vertex1, String vertex2, E edge_value);

    /**
     * Attempt to add a new edge based on the two vertex name, the edge value, and
     * the name of the edge itself
     * @param vertex1
     * @param vertex2
     * @param edge_value
     * @param edge_name
     */
    public abstract void addEdge(String vertex1, String vertex2, E edge_value,
            String edge_name);

    /**
     * @return a set containing the vertices of the graph
     */
    public abstract Set<String> vertices();

    /**
     * @return a set containing the values of the edges between vertices of the graph.
     */
    public abstract Set<E> edges();

    /**
     * Get a set of neighboring vertices for the specified vertex
     * @param vertex
     * @return
     */
    public abstract Set<String> getNeighbors(String vertex);

    /**
     * Returns a set of the edge values connected to a specified vertex.
     * @param vertex
     * @return
     */
    public abstract Set<E> getEdges(String vertex);

    /**
     * Get the name of a vertex. Note: the method used to select this vertex
     * may not be the same between different implementations of this method.  
     * @return
     */
    public abstract String getAVertex();

}
