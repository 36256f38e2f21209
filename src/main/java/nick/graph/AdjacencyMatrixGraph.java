package nick.graph;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * An implementation of a Graph that stores the edges between all vertices
 * in a square matrix. The value at each matrix position represents 
 * an edge between the vertex on the X position and the vertex on the Y position. 
 * 
 * <p>The vertices are stored in an array. Each vertex is identified by a String name.
 * 
 * <p>An "edge" between two vertices may represent any value. The only 
 * restriction is for positional values in the matrix to be equal to 
 * the contents of the matrix position that mirror the value across the 
 * diagonal.
 *
 * @param <E> the type of the edge values stored in the matrix.
 */
public class AdjacencyMatrixGraph<E> implements GraphInterface<E>
{
    /**
     * Invariant: matrix[i][j] equals matrix[j][i], and row/column i belongs to vertices[i]. A null
     * or numeric zero cell means no edge.
     */
    private E [][] matrix; // Array that holds edge values
    /**
     * Maps each name to its row/column index. Indices are handed out 0, 1, 2... in insertion order
     * and never reused.
     */
    private HashMap<String, Integer> vertex_names;
    /**
     * vertices[i] is the name at index i. Slots past the number of added vertices stay null.
     */
    private String [] vertices;
    
    /**
     * Create a new graph using an E[][] array. The array provides storage for 
     * up to <code>the_matrix.length</code> vertices.
     *
     * @param the_matrix A square, symmetric matrix.
     */
    public AdjacencyMatrixGraph( E [][] the_matrix )
    {
        // The square check must run first: the symmetry check reads [j][i] and would go out of
        // bounds on a ragged array instead of throwing IllegalArgumentException.
        if (! isArraySquare(the_matrix)) {
            throw new IllegalArgumentException("2D array must have square dimensions.");
        }
        if (! isArraySymmetric(the_matrix)) {
            throw new IllegalArgumentException("Array must be symmetric.");
        }
        
        // The caller's array is kept, not copied, so later writes to it or through graph() change
        // this graph. Capacity is fixed at the_matrix.length vertices.
        this.matrix = the_matrix;
        vertex_names = new HashMap<String, Integer>(the_matrix.length);
        vertices = new String [the_matrix.length];
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#addEdge(java.lang.String, java.lang.String, java.lang.Object)
     */
    public void addEdge (String vertex1, String vertex2, E edge_value)
    {
        addEdgeHelper(vertex1, vertex2, edge_value); 
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#addEdge(java.lang.String, java.lang.String, java.lang.Object, java.lang.String)
     */
    public void addEdge (String vertex1, String vertex2, E edge_value, String edge_name)
    {
        // edge_name is not stored. This behaves exactly like the three-argument form.
        addEdgeHelper(vertex1, vertex2, edge_value);
    }
    
    /**
     * Writes both mirror cells so the symmetry invariant holds. The diagonal is never written
     * because self edges are rejected.
     */
    private void addEdgeHelper (String vertex1, String vertex2, E value)
    {
        if (vertex1.equals(vertex2)) {
            throw new IllegalArgumentException("Self edges are not allowed!");
        }
        
        // Both lookups run before any write, so an unknown name throws IllegalArgumentException
        // and leaves the matrix unchanged.
        int v1 = getVertexIndex(vertex1);
        int v2 = getVertexIndex(vertex2);
        
        matrix[v1][v2] = value;
        matrix[v2][v1] = value;
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#addVertex(java.lang.String)
     */
    public void addVertex( String vertex_name )
    {
        addVertexHelper(vertex_name);
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#addVertex(java.lang.String, java.lang.Object)
     */
    public void addVertex( String vertex_name, Object vertex_value )
    {
        // vertex_value is ignored. Only the name is kept.
        addVertexHelper(vertex_name);
    }
    
    /**
     * Adds a vertex with a given name.
     * 
     * @param vertex_name
     */
    private void addVertexHelper( String vertex_name)
    {
        // The duplicate check comes first, so a repeated name neither uses a slot nor moves an
        // existing index.
        if (vertex_names.containsKey(vertex_name)) {
            throw new IllegalArgumentException("Duplicate vertex name!");
        }
        else if (vertex_names.size() < matrix.length) {
            // Both lines read size() before put grows the map, so the name gets the same index in
            // both structures. With two vertices present, the next goes to vertices[2] and maps to
            // 2.
            vertices[vertex_names.size()] = vertex_name;
            vertex_names.put(vertex_name, vertex_names.size());
        }
        else {
            // Thrown on the (matrix.length + 1)th distinct name.
            throw new ArrayIndexOutOfBoundsException("Added too many vertices");
        }
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#edges()
     */
    public HashSet edges()
    {
        // Mirror cells collapse into one set entry. Distinct edges with equal values also count
        // once.
        HashSet<E> edge_set = new HashSet<E>();
        int s = matrix[0].length;
        
        // Row 0 can be skipped: by symmetry each matrix[0][j] equals matrix[j][0], which is
        // visited in row j.
        for (int i = 1; i < s; i++) {
            for (int j = 0; j < s; j++) {
                if (i != j) // Skip edges to self
                    if (hasEdgeAtValue(matrix[i][j])) 
                        edge_set.add( matrix[i][j] ); 
            }
        }
        
        return edge_set;
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#getEdges(java.lang.String)
     */
    public HashSet getEdges (String vertex)
    {
        HashSet<E> hs = new HashSet<E>();
        int v_index = getVertexIndex(vertex);
        
        for (int i = 0; i < matrix[0].length; i++) {
            if (i != v_index) { // Skip self edge
                // Null and numeric-zero cells are skipped. Equal values on different edges count
                // once.
                if (hasEdgeAtValue(matrix[v_index][i])) {
                    hs.add(matrix[v_index][i]);
                }
            }
        }
        
        return hs;
    }
    
    /**
     * A number value is assumed to have an edge when its value is non-zero
     * @param value
     * @return
     */
    private boolean hasEdgeAtValue (E value)
    {
        // A Number equal to zero is not an edge: 0, 0L, 0.0f and -0.0 all compare equal to 0. NaN
        // is not equal to 0, so it counts as an edge. Non-numbers count whenever they are not
        // null.
        if (value == null) {
            return false;
        }
        else if (value instanceof Number) {
            Double matrix_value = ((Number)value).doubleValue();
            if (matrix_value == 0) {
                return false;
            }
        }
        
        // Other object instances are assumed to be non-null values when they
        // have been added to the matrix
        return true;
    }
        
    /**
     * Find the index of a vertex, or throw an exception if no such vertex
     * exists.
     * 
     * @param vertex the name of a vertex
     * @return the index of the vertex
     */
    private int getVertexIndex (String vertex)
    {
        int v_index = -1; 
        
        // An unknown name throws rather than returning -1, so callers always get a valid index.
        if (vertex_names.get(vertex) == null) {
            throw new IllegalArgumentException("Specified vertex not found");
        }
        else {
            v_index = vertex_names.get(vertex);
        }
        return v_index;
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#getNeighbors(java.lang.String)
     */
    public HashSet getNeighbors (String vertex)
    {
        HashSet<String> hs = new HashSet<String>();
        int v_index = getVertexIndex(vertex);
                
        // Reading the row is enough because the matrix is symmetric.
        for (int i = 0; i < matrix[0].length; i++) {
            if (i != v_index) { // Skip self edge
                if (hasEdgeAtValue(matrix[v_index][i])) {
                    hs.add( vertices[i] );
                }
            }
        }
        
        return hs;
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#vertices()
     */
    public Set vertices()
    {
        // A live view of the map's keys: later addVertex calls show up in a set returned earlier.
        return vertex_names.keySet();
    }
    
    // ***************************************************************
    // Utility Methods
    
    /**
     * @return the underlying adjacency matrix
     */
    public E[][] graph() {
        return matrix;
    }
    
    /**
     * Checks squareness: every row length must equal the row count. A zero-length array passes.
     */
    private boolean isArraySquare (E[][] the_matrix)
    {
        int dim = the_matrix.length;
        for (int i = 0; i < dim; i++) {
            if (the_matrix[i].length != dim) {
                return false;
            }
        }
        return true;
    }
    
    private boolean isArraySymmetric (E[][] the_matrix)
    {
        int dim = the_matrix.length;
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                // Objects.equals lets null cells match each other without throwing.
                if (! Objects.equals(the_matrix[i][j], the_matrix[j][i])) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * Output is a header of names, then 10 '=' per slot (3 slots give 30), then each row prefixed
     * by the first character of its name (nothing for an empty name). Unfilled slots print "null".
     */
    public String toString()
    {
        int array_size = matrix.length;
        StringBuilder sb = new StringBuilder("\t");
        
        for (int i = 0; i < array_size; i++) {
            sb.append( vertices[i] + "\t" );
        } 
        sb.append("\n");
        
        for (int i = 0; i < (array_size * 10); i++) {
            sb.append("=");
        }
        sb.append("\n");
        
        for (int i = 0; i < array_size; i++) {
            if (vertices[i] != null) {
                sb.append(vertices[i].substring(0, Math.min(1, vertices[i].length())));
                sb.append("\t|");
            }
            else {
                sb.append(vertices[i]);
                sb.append("|\t");
            }
            
            for (int j = 0; j < array_size; j++) {
                sb.append(matrix[i][j] + "\t");
            }
           
            sb.append("\n");
        }
        
        return sb.toString();
    }
    
    /* (non-Javadoc)
     * @see nick.graph.GraphInterface#getAVertex()
     */
    public String getAVertex ()
    {
        // Returns the first vertex added, or null if none has been added yet.
        return vertices[0];
    }
    
}
