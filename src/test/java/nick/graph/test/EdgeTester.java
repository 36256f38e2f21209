/*
 * Unit tests for Edge that check that data and name set by either constructor or by the setters
 * read back unchanged, for String, Integer and Double data. An edge built from data alone has a
 * null name, and the two-argument constructor takes data first and name second.
 */
package nick.graph.test;

import junit.framework.TestCase;

import nick.graph.Edge;

public class EdgeTester extends TestCase
{
	public void testStringEdge()
	{
		Edge<String> e1 = new Edge<String>("test value");
		// For String, != compares references, so this check expects data() to hand back the same
		// literal object that was passed in.
		if(e1.data() != "test value")
			fail();
		
		e1.setData("new data");
		if(e1.data() != "new data")
			fail();
		
		if(e1.name() != null)
			fail();
		
		e1.setName("qwerty");
		if(e1.name() != "qwerty")
			fail();
		
		Edge<String> v2 = new Edge<String>("v2 data", "v2 name");
		if(v2.name() != "v2 name")
			fail();

		if(v2.data() != "v2 data")
			fail();
		
		Object o = v2.data();
		if(!(o instanceof String))
			fail();
	}
	
	public void testIntegerEdge()
	{
		Edge<Integer> e1 = new Edge<Integer>(-4923);
		// data() returns an Integer and the other side is an int, so != unboxes it and compares
		// values rather than references.
		if(e1.data() != -4923)
			fail();
		
		if(e1.name() != null)
			fail();
		
		e1.setName("Edge 1");
		if(e1.name() != "Edge 1")
			fail();
		
		e1.setData(Integer.MIN_VALUE);
		if(e1.data() != Integer.MIN_VALUE)
			fail();
		
		Edge<Integer> v2 = new Edge<Integer>(5392244, "v2");
		if(v2.name() != "v2")
			fail();

		if(v2.data() != 5392244)
			fail();
		
		Object o = v2.data();
		if(!(o instanceof Integer))
			fail();
	}
	
	public void testDoubleEdge()
	{
		Edge<Double> e1 = new Edge<Double>(Double.POSITIVE_INFINITY, "v2");
		if(e1.name() != "v2")
			fail();
		
		if(e1.data() != Double.POSITIVE_INFINITY)
			fail();
		
		Object o = e1.data();
		if(!(o instanceof Double))
			fail();
		
		Edge<Double> e2 = new Edge<Double>(-1.0E-9, "e2");
		if(e2.data() != -1.0E-9)
			fail();
		
		e2.setData(Math.E);
		if(e2.data() != Math.E)
			fail();
	}
}
