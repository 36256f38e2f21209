/*
 * Checks that a SpringVertex moves by its velocity on each position update, and that randomize
 * places it at whole-number coordinates within a given size.
 */
package nick.graph.test;

import java.awt.Dimension;

import junit.framework.TestCase;

import nick.graph.spring.SpringVertex;

public class SpringVertexTester extends TestCase
{
	public void testUpdatePosition()
	{
		SpringVertex<String> v = new SpringVertex<String>("v");
		v.setPosition(10, 4);
		v.setVelocity(-2.5, 1.5);
		// The velocity stays set, so two steps move by twice the velocity.
		v.updatePosition();
		v.updatePosition();
		// From (10, 4), two steps of (-2.5, 1.5) give (5, 7), which is exact in double arithmetic.
		if(v.x() != 5.0 || v.y() != 7.0)
			fail();
	}
	
	public void testRandomize()
	{
		SpringVertex<String> v = new SpringVertex<String>("v", 50, 50);
		for(int i = 0; i < 20; i++) {
			v.randomize(new Dimension(3, 2));
			if(v.x() < 0 || v.x() >= 3 || v.y() < 0 || v.y() >= 2
				|| v.x() != Math.floor(v.x()) || v.y() != Math.floor(v.y()))
				fail();
		}
	}
}
