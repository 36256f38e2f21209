/*
 * JUnit 3 tests for AdjacencyMatrixGraph. Each test builds a fresh array, wraps it in a graph,
 * adds named vertices and edges, and checks neighbor sets, edge sets, the printed layout and the
 * exceptions thrown for bad input, calling fail() on any mismatch. The runner only calls public
 * methods whose names start with "test", so the two createIntegerMatrix methods just print sample
 * output when called directly.
 */
package nick.graph.test;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

import nick.graph.AdjacencyMatrixGraph;

public class AdjacencyMatrixGraphTester extends TestCase
{
    /**
     * Not run by the JUnit 3 runner because the name lacks the "test" prefix.
     */
    public void createIntegerMatrix1()
    {
        int matrix_size = 4;
        Integer [][] matrix = new Integer [matrix_size][matrix_size];
        AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph( matrix );
        amg.addVertex("A");
        amg.addVertex("B");
        amg.addVertex("C");
        amg.addVertex("D");
        // A is slot 0 and B is slot 1, so the value 1 lands in both matrix[0][1] and matrix[1][0].
        amg.addEdge("A", "B", 1);  // 2-way edge
        System.out.println(amg);
        System.err.println("This is an example not a JUnit test!");
    }
    
    public void createIntegerMatrix2()
    {
        // Mirrored pairs (1 at [0][1] and [1][0], 2 at [0][2] and [2][0], 3 at [1][2] and [2][1])
        // pass the symmetry check; no names are added, so every name prints as null.
        Integer [][] matrix = {{0,1,2}, {1,0,3}, {2,3,0}};
        AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph( matrix );
        System.out.println(amg);
        System.err.println("This is an example not a JUnit test!");
    }
    
    public void testConstructor1()
    {
        int matrix_size = 3;
        Integer[][] array = new Integer[matrix_size][matrix_size];
        AdjacencyMatrixGraph<Integer> amg =
            new AdjacencyMatrixGraph( array );
        // The Java class name of an Integer[][] contains "java.lang.Integer", which confirms that
        // graph() hands back the array that was passed in.
        if ( ! amg.graph().getClass().toString().contains("java.lang.Integer") ) {
            fail();
        }
        Integer[][] 
              output = (Integer[][])amg.graph();
        // A new Integer array holds only nulls, and neither the constructor nor graph() changes
        // it.
        for (int i = 0; i < matrix_size; i++)
        {
            if (output[i].length != matrix_size) {
                fail();
            }
            for (int j = 0; j < matrix_size; j++) {
                if (output[i][j] != null )
                    fail();
            }
        }
    }
    
    /**
     * The first row has length 2 but there are 3 rows, so isArraySquare returns false at row 0.
     */
    public void testArraySquareException()
    {
        // Non-rectangular array causes exception
        String [][] str = {{"an", "inproper"}, 
                           {"2d", "array", "because"}, 
                           {"it's", "not", "rectangular"}};
        boolean exception_found = false;
        try { 
            new AdjacencyMatrixGraph(str);
        }
        catch (IllegalArgumentException e) { 
            exception_found = true;
        }
        
        if (! exception_found) {
            fail();
        }
        
        // Two rows of three: the dimension is taken from the outer length 2, and row 0 has length
        // 3, so the square check fails.
        Date [][] dates = {{new Date(1237338139453L), new Date(1237338379795L), new Date(1237338232295L)},
                           {new Date(1237338294620L), new Date(1237338299950L), new Date(1237338306566L)}};
        exception_found = false;
        try { 
            new AdjacencyMatrixGraph(dates);
        }
        catch (IllegalArgumentException e) { 
            exception_found = true;
        }
        
        if (! exception_found) {
            fail();
        }
        
    }
    
    public void testMatrixSymmetryException()
    {
        boolean exception_found = false;
        // Identical rows make [0][1] = 0.1 but [1][0] = 0.0, so isArraySymmetric returns false at
        // i=0, j=1.
        Double [][] sym = {{0.0, 0.1, 0.2, 0.3}, 
                          {0.0, 0.1, 0.2, 0.3}, 
                          {0.0, 0.1, 0.2, 0.3}, 
                          {0.0, 0.1, 0.2, 0.3}};
        try { 
            new AdjacencyMatrixGraph(sym);
        }
        catch (IllegalArgumentException e) { 
            exception_found = true;
        }
        
        if (! exception_found) {
            fail();
        }
    }
    
    // Test adding a duplicate vertex name
    public void testVertexDuplicateException()
    {
        int s = 2;
        Double [][] matrix = new Double[s][s];
        AdjacencyMatrixGraph<Double> amg = 
            new AdjacencyMatrixGraph<Double>(matrix);
        amg.addVertex("A");
        
        boolean exception_found = false;
        try {
            // The duplicate check runs before the capacity check, so this throws
            // IllegalArgumentException even though a slot is still free.
            amg.addVertex("A");
        }
        catch (IllegalArgumentException e) {
            exception_found = true;
        }
        if (! exception_found) {
            fail();
        }
    }
    
    // Test adding an edge
    public void testAddEdge1 ()
    {
        int s = 2;
        Float [][] matrix = new Float[s][s];
        AdjacencyMatrixGraph<Float> amg = 
            new AdjacencyMatrixGraph<Float>(matrix);
        amg.addVertex("A");
        amg.addVertex("B");
        amg.addEdge("A", "B", 1.4f);
        
        HashSet hs1 = amg.getNeighbors("A");
        if (! hs1.contains("B") || hs1.size() != 1) {
            fail();
        }
        hs1 = amg.getNeighbors("B");
        if (! hs1.contains("A") || hs1.size() != 1) {
            fail();
        }
        
        // Test that array contents are equal to expected values
        Float [][] returned_matrix = amg.graph();
        // Comparing a Float with a float literal unboxes it, so this compares numbers and not
        // references.
        if (returned_matrix[0][1] != 1.4f || returned_matrix[1][0] != 1.4f) {
            fail();
        }
    }
    
    // Test adding an edge that has the same vertices
    public void testAddSelfEdgeException ()
    {
        int s = 2;
        String [][] matrix = new String[s][s];
        AdjacencyMatrixGraph<String> amg = 
            new AdjacencyMatrixGraph<String>(matrix);
        amg.addVertex("A");
        amg.addVertex("B");
        
        boolean exception_found = false;
        try { 
            // Equal names are rejected before any vertex lookup, so neither cell is written.
            amg.addEdge("A","A","invalid edge");
        }
        catch (IllegalArgumentException e) { 
            exception_found = true;
        }
        
        if (! exception_found) {
            fail();
        }
    }
    
    public void testGetEdges ()
    {
        int s = 3;
        Double [][] matrix = new Double[s][s];
        AdjacencyMatrixGraph<Double> amg = 
            new AdjacencyMatrixGraph<Double>(matrix);
        amg.addVertex("X");
        amg.addVertex("Y");
        amg.addVertex("Z");
        
        // Every cell is still null, and null never counts as an edge.
        if (amg.getEdges("X").size() > 0 ||
            amg.getEdges("Y").size() > 0 ||
            amg.getEdges("Z").size() > 0)
        {
            fail();
        }
        
        amg.addEdge("X", "Y", 0.1);
        amg.addEdge("X", "Z", 0.2);
        
        // Row 0 (X) holds 0.1 at column 1 and 0.2 at column 2.
        HashSet<Double> hs = amg.getEdges("X");
        if (hs.size() != 2 || !hs.contains(0.1) || !hs.contains(0.2)) {
            fail();
        }
        hs = amg.getEdges("Y");
        if (hs.size() != 1 || !hs.contains(0.1)) {
            fail();
        }
        hs = amg.getEdges("Z");
        if (hs.size() != 1 || !hs.contains(0.2)) {
            fail();
        }
        
        // This fills [1][2] and [2][1], so Y and Z each gain a second edge value.
        amg.addEdge("Y", "Z", 0.3);
        
        hs = amg.getEdges("Y");
        if (hs.size() != 2 || !hs.contains(0.1) || !hs.contains(0.3)) {
            fail();
        }
        hs = amg.getEdges("Z");
        if (hs.size() != 2 || !hs.contains(0.2) || !hs.contains(0.3)) {
            fail();
        }
    }
    
    public void testGetNeighbors ()
    {
        int s = 5;
        Integer [][] matrix = new Integer[s][s];
        AdjacencyMatrixGraph<Integer> amg = 
            new AdjacencyMatrixGraph<Integer>(matrix);
        amg.addVertex("Train A");
        amg.addVertex("Train G");
        amg.addVertex("Train K");
        amg.addVertex("Train L"); 
        amg.addVertex("Train J");
        
        amg.addEdge("Train G", "Train K", 2);
        amg.addEdge("Train G", "Train L", 3);
        amg.addEdge("Train K", "Train L", 4);
        amg.addEdge("Train L", "Train J", 5);
        
        // Train A is slot 0, and none of the edges above touch row 0.
        HashSet<Double> hs = amg.getNeighbors("Train A");
        if (hs.size() != 0) {
            fail();
        }
        
        // The cell now holds Integer 0, a Number whose double value is zero, so it still counts as
        // no edge.
        amg.addEdge("Train A", "Train G", 0);
        
        hs = amg.getNeighbors("Train A");
        if (hs.size() != 0) {
            fail();
        }
        
        hs = amg.getNeighbors("Train G");
        if (hs.size() != 2 || 
            !hs.contains("Train L") ||
            !hs.contains("Train K")) 
        {
            fail();
        }
        hs = amg.getNeighbors("Train K");
        if (hs.size() != 2 || 
            !hs.contains("Train G") ||
            !hs.contains("Train L")) 
        {
            fail();
        }
        // Train L is slot 3, linked to G (1), K (2) and J (4) through its mirrored cells.
        hs = amg.getNeighbors("Train L");
        if (hs.size() != 3 || 
            !hs.contains("Train G") ||
            !hs.contains("Train K") ||
            !hs.contains("Train J")) 
        {
            fail();
        }
    }
    
    public void testEdges ()
    {
        int s = 3;
        Double [][] matrix = new Double[s][s];
        AdjacencyMatrixGraph<Double> amg = 
            new AdjacencyMatrixGraph<Double>(matrix);
        amg.addVertex("PA");
        amg.addVertex("PQ");
        amg.addVertex("PZ");
        
        // The edges() scan starts at row 1, yet PA's edges still appear because the mirror copies
        // sit in column 0 of rows PQ and PZ.
        HashSet<Double> hs = amg.edges();
        if (hs.size() != 0) {
            fail();
        }
        
        // PZ is slot 2 and PQ is slot 1, so 1.01 goes to [2][1] and [1][2].
        amg.addEdge("PZ", "PQ", 1.01);
        amg.addEdge("PQ", "PA", 1.02);
        amg.addEdge("PZ", "PA", -1.03);
        
        hs = amg.edges();
        // Matrix below shows all possible edges
        //       PA    PQ    PZ
        // ====================================
        // PA  | null  1.02 -1.03 
        // PQ  | 1.02  null  1.01
        // PZ  | -1.03 1.01  null
        if (!hs.contains(1.01) ||
            !hs.contains(1.02) ||
            !hs.contains(-1.03) ||
            hs.size() != 3) 
        {
            fail();
        }
        
        // A zero value replaces PZ-PA and, as in getEdges, is no edge.
        amg.addEdge("PZ", "PA", 0.0);
        // The PZ-PA cells now hold 0.0, and -1.03 is in no cell at all, so only 1.01 and 1.02
        // remain.
        hs = amg.edges();
        if (hs.contains(0.0) || hs.contains(-1.03) || hs.size() != 2) {
            fail();
        }
    }
    
    public void testToString ()
    {
        // Three slots but only two names, so the third row header prints as null.
        Integer [][] matrix = new Integer[3][3];
        AdjacencyMatrixGraph<Integer> amg = 
            new AdjacencyMatrixGraph<Integer>(matrix);
        amg.addVertex("Alpha");
        amg.addVertex("Beta");
        amg.addEdge("Alpha", "Beta", 42);
        
        // Rows look like "A\t|null\t42\tnull\t"; the unnamed third row begins "null|" instead of a
        // letter.
        String [] lines = amg.toString().split("\n");
        if (!lines[0].contains("Alpha") || !lines[0].contains("Beta") ||
            !lines[1].equals("==============================") ||
            !lines[2].startsWith("A\t|") || !lines[2].contains("42") ||
            !lines[3].startsWith("B\t|") || !lines[3].contains("42") ||
            !lines[4].startsWith("null"))
        {
            fail();
        }
    }
    
    public void testBuildErrors ()
    {
        Integer [][] matrix = new Integer[2][2];
        AdjacencyMatrixGraph<Integer> amg = 
            new AdjacencyMatrixGraph<Integer>(matrix);
        amg.addVertex("A");
        amg.addVertex("B");
        
        boolean exception_found = false;
        try {
            // The failed lookup for "Unknown" throws before any cell is written, so the checks
            // below find all four cells still null.
            amg.addEdge("A", "Unknown", 1);
        }
        catch (IllegalArgumentException e) {
            exception_found = true;
        }
        // The graph keeps a reference to this same array, so reading matrix here shows what the
        // graph wrote.
        if (! exception_found || matrix[0][1] != null || matrix[1][0] != null ||
            matrix[0][0] != null || matrix[1][1] != null)
        {
            fail();
        }
        
        // Both slots are taken, so a third vertex does not fit.
        exception_found = false;
        try {
            // Two names are stored and the matrix length is 2, so addVertex takes its last branch
            // and throws.
            amg.addVertex("C");
        }
        catch (ArrayIndexOutOfBoundsException e) {
            exception_found = true;
        }
        if (! exception_found) {
            fail();
        }
    }
    
    public void testVertices ()
    {
        int s = 4;
        Double [][] matrix = new Double[s][s];
        AdjacencyMatrixGraph<Double> amg = 
            new AdjacencyMatrixGraph<Double>(matrix);
        
        // vertices() returns the map's key set view, so it stays tied to the graph's map.
        Set hs = amg.vertices();
        if (hs.size() != 0) {
            fail();
        }
        
        amg.addVertex("QWERT");
        hs = amg.vertices();
        if (hs.size() != 1 || 
            !hs.contains("QWERT")) 
        {
            fail();
        }
        
        // hs is not fetched again; the size grows because the key set view reflects each new
        // vertex.
        amg.addVertex("ASDFG");
        if (hs.size() != 2 || 
            !hs.contains("ASDFG") || 
            !hs.contains("QWERT")) 
        {
            fail();
        }
        
        amg.addVertex("ZXCVB");
        if (hs.size() != 3 || 
            !hs.contains("ASDFG") ||
            !hs.contains("QWERT") ||
            !hs.contains("ZXCVB")) 
        {
            fail();
        }
        
        // The fourth name fills the last of the four slots, so it is still accepted.
        amg.addVertex("YUIOP");
        if (hs.size() != 4 || 
            !hs.contains("ASDFG") ||
            !hs.contains("QWERT") ||
            !hs.contains("ZXCVB") ||
            !hs.contains("YUIOP") ) 
        {
            fail();
        }
    }
}
