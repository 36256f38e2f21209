/*
 * Checks that EdgeDouble orders by value alone and rejects comparison with null. It also checks
 * that equals, and membership in a HashSet, match only when both value and name agree.
 */
package nick.graph.test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import junit.framework.TestCase;

import nick.graph.EdgeDouble;

/**
 * EdgeDouble orders by its value alone, but equals also needs the same name.
 */
public class EdgeDoubleTester extends TestCase
{
	public void testOrderByValue()
	{
		EdgeDouble<Double> low = new EdgeDouble<Double>(-2.5, "z");
		EdgeDouble<Double> mid = new EdgeDouble<Double>(1.0, "y");
		EdgeDouble<Double> high = new EdgeDouble<Double>(7.0, "x");
		// The test wants exactly -1, 1 and 0, not just the sign. The last case shows that names do
		// not affect ordering.
		if(low.compareTo(mid) != -1 || high.compareTo(mid) != 1
			|| mid.compareTo(new EdgeDouble<Double>(1.0, "other")) != 0)
			fail();
		
		List<EdgeDouble<Double>> edges = new ArrayList<EdgeDouble<Double>>();
		edges.add(high);
		edges.add(low);
		edges.add(mid);
		Collections.sort(edges);
		// Identity checks confirm that the sorted list holds the same objects in the order low,
		// mid, high.
		if(edges.get(0) != low || edges.get(1) != mid || edges.get(2) != high)
			fail();
		
		boolean exception_found = false;
		try {
			// Comparing with null must throw IllegalArgumentException, and any other exception
			// escapes and errors the test.
			low.compareTo(null);
		}
		catch (IllegalArgumentException e) {
			exception_found = true;
		}
		if(!exception_found)
			fail();
	}
	
	public void testEquals()
	{
		EdgeDouble<Double> e1 = new EdgeDouble<Double>(3.0, "e");
		if(!e1.equals(new EdgeDouble<Double>(3.0, "e"))
			|| e1.equals(new EdgeDouble<Double>(3.0, "f"))
			|| e1.equals(new EdgeDouble<Double>(4.0, "e")))
			fail();
		
		// Two null names count as equal.
		if(!new EdgeDouble<Double>(3.0).equals(new EdgeDouble<Double>(3.0)))
			fail();
		
		HashSet<EdgeDouble<Double>> hs = new HashSet<EdgeDouble<Double>>();
		hs.add(e1);
		hs.add(new EdgeDouble<Double>(3.0, "e"));
		// Keeping one entry after adding an equal copy needs hashCode to agree with equals.
		if(hs.size() != 1)
			fail();
	}
}
