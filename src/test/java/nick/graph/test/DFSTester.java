/*
 * Unit tests that run DepthFirstSearch through the same small AdjacencyMatrixGraph cases used for
 * the breadth-first search. Each test builds a square matrix, adds named vertices and weighted
 * edges, and wraps the graph in a search. It then checks isGraphConnected, the visitedVertices
 * map, hasGraphBeenSearched or toString. The map holds the vertices reached by the most recent
 * call, with the start at 0. A depth-first order may number a deep vertex before a shallow one, so
 * the tree test compares only the root with its children.
 */
package nick.graph.test;

import java.util.Date;
import java.util.HashMap;

import junit.framework.TestCase;

import nick.graph.AdjacencyMatrixGraph;
import nick.graph.util.DepthFirstSearch;

public class DFSTester extends TestCase
{
	/**
	 * Two vertices with no edge between them must be reported as not connected.
	 */
	public void testDisconnectedGraphConnected1()
	{
		int s = 2;
		Date[][] matrix = new Date[s][s];
		AdjacencyMatrixGraph<Date> amg = new AdjacencyMatrixGraph<Date>(matrix);
		amg.addVertex("GG");
		amg.addVertex("HH");
		DepthFirstSearch<Date> dfs = new DepthFirstSearch<Date>(amg);
		if(dfs.isGraphConnected())
			fail();
	}
	
	public void testDisconnectedGraphConnected2()
	{
		int s = 3;
		Integer[][] matrix = new Integer[s][s];
		AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph<Integer>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		// Joining only B and C leaves A unreachable, which is enough to make the graph not
		// connected.
		amg.addEdge("B", "C", 12392356);
		DepthFirstSearch<Integer> dfs = new DepthFirstSearch<Integer>(amg);
		if(dfs.isGraphConnected())
			fail();
	}
	
	public void testConnectedGraphConnected1()
	{
		int s = 2;
		Short[][] matrix = new Short[s][s];
		AdjacencyMatrixGraph<Short> amg = new AdjacencyMatrixGraph<Short>(matrix);
		amg.addVertex("GG");
		amg.addVertex("HH");
		short sh = 12345;
		// The single edge is given from HH to GG, and the graph must still count as connected.
		amg.addEdge("HH", "GG", sh);
		DepthFirstSearch<Short> dfs = new DepthFirstSearch<Short>(amg);
		if(!dfs.isGraphConnected())
			fail();
	}
	
	public void testConnectedGraphConnected2()
	{
		int s = 4;
		Byte[][] matrix = new Byte[s][s];
		AdjacencyMatrixGraph<Byte> amg = new AdjacencyMatrixGraph<Byte>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		amg.addVertex("D");
		// 125 lies inside the byte range, so the cast keeps its value; the six edges that follow
		// join every pair of the four vertices.
		Byte sh = (byte)125;
		amg.addEdge("A", "B", sh);
		amg.addEdge("A", "C", sh);
		amg.addEdge("A", "D", sh);
		amg.addEdge("B", "C", sh);
		amg.addEdge("B", "D", sh);
		amg.addEdge("C", "D", sh);
		DepthFirstSearch<Byte> dfs = new DepthFirstSearch<Byte>(amg);
		if(!dfs.isGraphConnected())
			fail();
	}
	
	public void testDFSOnDisconnectedGraph()
	{
		int s = 2;
		Date[][] matrix = new Date[s][s];
		AdjacencyMatrixGraph<Date> amg = new AdjacencyMatrixGraph<Date>(matrix);
		amg.addVertex("GG");
		amg.addVertex("HH");
		DepthFirstSearch<Date> dfs = new DepthFirstSearch<Date>(amg);
		
		// With no edges, only the start GG is reached, at 0, and the destination HH must not
		// appear.
		dfs.dfs("GG", "HH");
		HashMap<String, Integer> hm = dfs.visitedVertices();
		if(hm.size() != 1 || !hm.get("GG").equals(0) || hm.containsKey("HH"))
			fail();
		
		// GG must now be missing, so each call starts a fresh map rather than keeping earlier
		// results.
		dfs.dfs("HH", "GG");
		hm = dfs.visitedVertices();
		if(hm.size() != 1 || !hm.get("HH").equals(0) || hm.containsKey("GG"))
			fail();
	}
	
	public void testDFSOnSingleVertex()
	{
		int s = 1;
		Integer[][] matrix = new Integer[s][s];
		AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph<Integer>(matrix);
		amg.addVertex("A");
		DepthFirstSearch<Integer> dfs = new DepthFirstSearch<Integer>(amg);
		
		// When the start is also the destination, the search ends with only that vertex, at 0.
		dfs.dfs("A", "A");
		HashMap<String, Integer> hm = dfs.visitedVertices();
		if(hm.size() != 1 || !hm.get("A").equals(0))
			fail();
	}
	
	public void testDFS1()
	{
		int s = 5;
		Double[][] matrix = new Double[s][s];
		AdjacencyMatrixGraph<Double> amg = new AdjacencyMatrixGraph<Double>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		amg.addVertex("D");
		amg.addVertex("E");
		
		amg.addEdge("A", "B", 1.00);
		amg.addEdge("B", "C", 1.00);
		amg.addEdge("C", "D", 1.00);
		// This edge is added from E to D, yet the search from A below is expected to reach E
		// through it.
		amg.addEdge("E", "D", 1.00);
		
		DepthFirstSearch<Double> dfs = new DepthFirstSearch<Double>(amg);
		
		// testing testing dfs from vertex a to vertex b
		dfs.dfs("A", "B");
		// On the path A-B-C-D-E, stopping at each destination in turn leaves 2, 3, 4 and then 5
		// vertices in the map.
		HashMap<String, Integer> hm = dfs.visitedVertices();
		if(hm.size() != 2 || !hm.containsKey("A") 
			|| !hm.containsKey("B"))
			fail();
		
		dfs.dfs("A", "C");
		hm = dfs.visitedVertices();
		if(hm.size() != 3 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C"))
			fail();
		
		dfs.dfs("A", "D");
		hm = dfs.visitedVertices();
		if(hm.size() != 4 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D"))
			fail();
		
		dfs.dfs("A", "E");
		hm = dfs.visitedVertices();
		if(hm.size() != 5 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D") || !hm.containsKey("E"))
			fail();
		
		// Without a destination the search goes on from A until every reachable vertex, here all
		// five, is in the map.
		dfs.dfs("A");
		hm = dfs.visitedVertices();
		if(hm.size() != 5 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D") || !hm.containsKey("E"))
			fail();
	}
	
	public void testDFS2()
	{
		int s = 5;
		// Five matrix slots but three vertices: the map must still hold exactly three entries.
		Double[][] matrix = new Double[s][s];
		AdjacencyMatrixGraph<Double> amg = new AdjacencyMatrixGraph<Double>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		
		amg.addEdge("A", "B", 0.01);
		amg.addEdge("B", "C", 1.01);
		amg.addEdge("A", "C", -2.01);
		
		DepthFirstSearch<Double> dfs = new DepthFirstSearch<Double>(amg);
		
		// The three vertices form a triangle, so every vertex getAVertex might return must reach
		// the other two.
		dfs.dfs(amg.getAVertex());
		HashMap<String, Integer> hm = dfs.visitedVertices();
		if(hm.size() != 3 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C"))
			fail();
	}
	
	public void testDFS3()
	{
		int s = 8;
		Integer[][] matrix = new Integer[s][s];
		AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph<Integer>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		amg.addVertex("D");
		amg.addVertex("E");
		amg.addVertex("F");
		amg.addVertex("H");
		amg.addVertex("I");
		
		amg.addEdge("A", "B", 1);
		amg.addEdge("A", "C", 2);
		amg.addEdge("B", "D", 3);
		amg.addEdge("B", "E", 4);
		amg.addEdge("C", "F", 5);
		amg.addEdge("C", "H", 6);
		amg.addEdge("C", "I", 7);
		
		DepthFirstSearch<Integer> dfs = new DepthFirstSearch<Integer>(amg);
		
		// No start is given, and the checks below expect A, the first vertex added, to be numbered
		// 0.
		dfs.dfs();
		HashMap<String, Integer> hm = dfs.visitedVertices();
		
		// Verify every Vertex is present
		if(hm.size() != 8 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D") || !hm.containsKey("E")
			|| !hm.containsKey("F") || !hm.containsKey("H")
			|| !hm.containsKey("I"))
			fail();
		
		// The grandchildren are not compared, because a depth-first order may number D and E under
		// B before it reaches C.
		int root = hm.get("A");
		int child1_1 = hm.get("B");
		int child1_2 = hm.get("C");
		
		// Verify that A is the root and B and C appear after it
		if(root != 0)
			fail();
		if(root > child1_1 || root > child1_2)
			fail();
	}
	
	public void testToStringAndSearched()
	{
		int s = 3;
		Integer[][] matrix = new Integer[s][s];
		AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph<Integer>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		amg.addEdge("A", "B", 1);
		DepthFirstSearch<Integer> dfs = new DepthFirstSearch<Integer>(amg);
		// Before any search, toString reports no visited vertices, and hasGraphBeenSearched is
		// false.
		if(!dfs.toString().contains("No vertices visited") || dfs.hasGraphBeenSearched())
			fail();
		
		// Stopping at the destination leaves the graph not fully searched.
		dfs.dfs("A", "B");
		if(dfs.hasGraphBeenSearched())
			fail();
		
		// From A only B is reachable, so the output shows A at 0 and B at 1, C must be absent, and
		// the graph now counts as searched.
		dfs.dfs("A");
		String out = dfs.toString();
		if(!dfs.hasGraphBeenSearched() || !out.contains("A 0\n")
			|| !out.contains("B 1\n") || out.contains("C "))
			fail();
	}
}
