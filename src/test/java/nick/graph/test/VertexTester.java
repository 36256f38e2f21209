/*
 * Unit tests for Vertex that check that name and data set by either constructor or by the setters
 * read back unchanged, for String, Integer and Double data. A vertex built from a name alone has
 * null data, and the two-argument constructor takes the name first, the reverse of Edge's order.
 */
package nick.graph.test;

import junit.framework.TestCase;

import nick.graph.Vertex;

public class VertexTester extends TestCase
{
	public void testStringVertex()
	{
		Vertex<String> v1 = new Vertex<String>("test name");
		if(v1.name() != "test name")
			fail();
		
		v1.setName("new data");
		if(v1.name() != "new data")
			fail();
		
		if(v1.data() != null)
			fail();
		
		v1.setData("qwerty");
		if(v1.data() != "qwerty")
			fail();
		
		Vertex<String> v2 = new Vertex<String>("v2 name", "v2 data");
		if(v2.name() != "v2 name")
			fail();

		if(v2.data() != "v2 data")
			fail();
		
		Object o = v2.data();
		if(!(o instanceof String))
			fail();
	}
	
	public void testIntegerVertex()
	{
		Vertex<Integer> v1 = new Vertex<Integer>("v1");
		if(v1.name() != "v1")
			fail();
		
		if(v1.data() != null)
			fail();
		
		v1.setData(Integer.MIN_VALUE);
		// Against a primitive constant, != unboxes data() and compares values, here at the edge
		// case Integer.MIN_VALUE.
		if(v1.data() != Integer.MIN_VALUE)
			fail();
		
		Vertex<Integer> v2 = new Vertex<Integer>("v2", 5);
		if(v2.name() != "v2")
			fail();

		if(v2.data() != 5)
			fail();
		
		Object o = v2.data();
		if(!(o instanceof Integer))
			fail();
	}
	
	public void testDoubleVertex()
	{
		Vertex<Double> v1 = new Vertex<Double>("v2", Double.MAX_VALUE);
		if(v1.name() != "v2")
			fail();
		
		if(v1.data() != Double.MAX_VALUE)
			fail();
		
		Object o = v1.data();
		if(!(o instanceof Double))
			fail();
		
		Vertex<Double> v2 = new Vertex<Double>("v2", 1.0E-9);
		// The double literal makes != unbox data() and compare the two doubles exactly.
		if(v2.data() != 1.0E-9)
			fail();
		
		v2.setData(Math.PI);
		if(v2.data() != Math.PI)
			fail();
	}
}
