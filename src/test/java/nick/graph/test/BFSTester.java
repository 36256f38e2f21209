/*
 * Unit tests that run BreadthFirstSearch over small AdjacencyMatrixGraph instances, each built
 * inside its own test. Each test sizes a square matrix, adds named vertices and weighted edges,
 * and wraps the graph in a search. It then checks isGraphConnected, the visitedVertices map,
 * hasGraphBeenSearched or toString. The map holds the vertices reached by the latest call, and the
 * start vertex maps to 0. Edge values differ in type and sign, including a negative one, but the
 * expected results depend only on which vertices the edges join.
 */
package nick.graph.test;

import java.util.Date;
import java.util.HashMap;

import junit.framework.TestCase;

import nick.graph.AdjacencyMatrixGraph;
import nick.graph.util.BreadthFirstSearch;

public class BFSTester extends TestCase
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
		BreadthFirstSearch<Date> bfs = new BreadthFirstSearch<Date>(amg);
		if(bfs.isGraphConnected())
			fail();
	}
	
	/**
	 * Only B and C are joined, so A is left isolated, and one unreachable vertex is enough to make
	 * the graph not connected.
	 */
	public void testDisconnectedGraphConnected2()
	{
		int s = 3;
		Integer[][] matrix = new Integer[s][s];
		AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph<Integer>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		amg.addEdge("B", "C", 12392356);
		BreadthFirstSearch<Integer> bfs = new BreadthFirstSearch<Integer>(amg);
		if(bfs.isGraphConnected())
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
		// The only edge is added from HH to GG, and the test still expects the graph to be
		// connected whichever order the endpoints were given in.
		amg.addEdge("HH", "GG", sh);
		BreadthFirstSearch<Short> bfs = new BreadthFirstSearch<Short>(amg);
		if(!bfs.isGraphConnected())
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
		// 125 fits the byte range of -128 to 127, so the cast does not wrap; all six possible
		// edges among the four vertices follow.
		Byte sh = (byte)125;
		amg.addEdge("A", "B", sh);
		amg.addEdge("A", "C", sh);
		amg.addEdge("A", "D", sh);
		amg.addEdge("B", "C", sh);
		amg.addEdge("B", "D", sh);
		amg.addEdge("C", "D", sh);
		BreadthFirstSearch<Byte> bfs = new BreadthFirstSearch<Byte>(amg);
		if(!bfs.isGraphConnected())
			fail();
	}
	
	public void testBFSOnDisconnectedGraph()
	{
		int s = 2;
		Date[][] matrix = new Date[s][s];
		AdjacencyMatrixGraph<Date> amg = new AdjacencyMatrixGraph<Date>(matrix);
		amg.addVertex("GG");
		amg.addVertex("HH");
		BreadthFirstSearch<Date> bfs = new BreadthFirstSearch<Date>(amg);
		
		// With no edges the search can reach only its start, which maps to 0, so the destination
		// HH must be absent.
		bfs.bfs("GG", "HH");
		HashMap<String, Integer> hm = bfs.visitedVertices();
		if(hm.size() != 1 || !hm.get("GG").equals(0) || hm.containsKey("HH"))
			fail();
		
		// The roles are reversed here, and GG must now be absent, which shows each call replaces
		// the previous map instead of adding to it.
		bfs.bfs("HH", "GG");
		hm = bfs.visitedVertices();
		if(hm.size() != 1 || !hm.get("HH").equals(0) || hm.containsKey("GG"))
			fail();
	}
	
	public void testBFSOnSingleVertex()
	{
		int s = 1;
		Integer[][] matrix = new Integer[s][s];
		AdjacencyMatrixGraph<Integer> amg = new AdjacencyMatrixGraph<Integer>(matrix);
		amg.addVertex("A");
		BreadthFirstSearch<Integer> bfs = new BreadthFirstSearch<Integer>(amg);
		
		// Start and destination are the same vertex, so the search must end with just that vertex
		// at 0.
		bfs.bfs("A", "A");
		HashMap<String, Integer> hm = bfs.visitedVertices();
		if(hm.size() != 1 || !hm.get("A").equals(0))
			fail();
	}
	
	public void testBFS1()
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
		// The edges form the path A-B-C-D-E, but this last one is added from E to D; the search
		// from A is still expected to reach E through it.
		amg.addEdge("E", "D", 1.00);
		
		BreadthFirstSearch<Double> bfs = new BreadthFirstSearch<Double>(amg);
		
		// testing testing bfs from vertex a to vertex b
		bfs.bfs("A", "B");
		// Stopping at the destination on this path leaves the vertices up to it, so the sizes grow
		// 2, 3, 4, 5 as the destination moves from B to E.
		HashMap<String, Integer> hm = bfs.visitedVertices();
		if(hm.size() != 2 || !hm.containsKey("A") 
			|| !hm.containsKey("B"))
			fail();
		
		bfs.bfs("A", "C");
		hm = bfs.visitedVertices();
		if(hm.size() != 3 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C"))
			fail();
		
		bfs.bfs("A", "D");
		hm = bfs.visitedVertices();
		if(hm.size() != 4 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D"))
			fail();
		
		bfs.bfs("A", "E");
		hm = bfs.visitedVertices();
		if(hm.size() != 5 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D") || !hm.containsKey("E"))
			fail();
		
		// With no destination the search runs from A until nothing new is reachable, which on this
		// path is all five vertices.
		bfs.bfs("A");
		hm = bfs.visitedVertices();
		if(hm.size() != 5 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D") || !hm.containsKey("E"))
			fail();
	}
	
	public void testBFS2()
	{
		int s = 5;
		// The matrix has room for five vertices but only three are added, and the map must still
		// hold exactly three entries.
		Double[][] matrix = new Double[s][s];
		AdjacencyMatrixGraph<Double> amg = new AdjacencyMatrixGraph<Double>(matrix);
		amg.addVertex("A");
		amg.addVertex("B");
		amg.addVertex("C");
		
		amg.addEdge("A", "B", 0.01);
		amg.addEdge("B", "C", 1.01);
		amg.addEdge("A", "C", -2.01);
		
		BreadthFirstSearch<Double> bfs = new BreadthFirstSearch<Double>(amg);
		
		// A, B and C form a triangle, so whichever vertex getAVertex returns as the start, all
		// three must be reached.
		bfs.bfs(amg.getAVertex());
		HashMap<String, Integer> hm = bfs.visitedVertices();
		if(hm.size() != 3 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C"))
			fail();
	}
	
	public void testBFS3()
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
		
		BreadthFirstSearch<Integer> bfs = new BreadthFirstSearch<Integer>(amg);
		
		// No start is given, yet the checks below expect A, the first vertex added, to be numbered
		// 0.
		bfs.bfs();
		HashMap<String, Integer> hm = bfs.visitedVertices();
		if(hm.size() != 8 || !hm.containsKey("A") 
			|| !hm.containsKey("B") || !hm.containsKey("C") 
			|| !hm.containsKey("D") || !hm.containsKey("E")
			|| !hm.containsKey("F") || !hm.containsKey("H")
			|| !hm.containsKey("I"))
			fail();
		
		// The containsKey checks above fail before this point if any key is missing, so unboxing
		// these Integer values to int cannot meet a null.
		int root = hm.get("A");
		
		int child1_1 = hm.get("B");
		int child1_2 = hm.get("C");
		
		int child2_1 = hm.get("D");
		int child2_2 = hm.get("E");
		int child2_3 = hm.get("F");
		int child2_4 = hm.get("H");
		int child2_5 = hm.get("I");
		
		if(root != 0)
			fail();
		// Values must not decrease with depth: A is 0, B and C are not below it, and neither B nor
		// C is above any of D, E, F, H or I.
		if(root > child1_1 || root > child1_2)
			fail();
		if(child1_1 > child2_1 || child1_1  > child2_2 
		|| child1_1 > child2_3 || child1_1 > child2_4
		|| child1_1 > child2_5)
			fail();
		if(child1_2 > child2_1 || child1_2 > child2_2
		|| child1_2 > child2_3 || child1_2 > child2_4
		|| child1_2 > child2_5)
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
		BreadthFirstSearch<Integer> bfs = new BreadthFirstSearch<Integer>(amg);
		// Before any search, toString reports that nothing was visited, and the graph does not yet
		// count as searched.
		if(!bfs.toString().contains("No vertices visited") || bfs.hasGraphBeenSearched())
			fail();
		
		// Stopping at the destination leaves the graph not fully searched.
		bfs.bfs("A", "B");
		if(bfs.hasGraphBeenSearched())
			fail();
		
		// A full search from A reaches only B, so the output lists A at 0 and B at 1 and must not
		// mention C; hasGraphBeenSearched turns true even though C, with no edges, was never
		// reached.
		bfs.bfs("A");
		String out = bfs.toString();
		if(!bfs.hasGraphBeenSearched() || !out.contains("A 0\n")
			|| !out.contains("B 1\n") || out.contains("C "))
			fail();
	}
}
