/*
 * Wraps a Double-bounded value as a named edge that sorts by its numeric value and equals another
 * edge only when both are the same runtime class with the same value and name.
 */
package nick.graph;

import java.util.Objects;

// Edge whose data is bounded by java.lang.Double
public class EdgeDouble<E extends Double>
extends Edge<E>
    implements Comparable<EdgeDouble<E>>
{
    public EdgeDouble (E the_data) {
        super(the_data);
    }
    
    public EdgeDouble (E the_data, String the_name) {
        super(the_data, the_name);
    }

    /** 
     * Edges are compared based on the double value they represent.
     * @param the_other_edge
     * @return
     */
    public int compareTo (EdgeDouble<E> the_other_edge) 
    {
        if (the_other_edge == null) {
            throw new IllegalArgumentException();
        }
        
        // A subclass instance on either side is rejected here, so compareTo only orders edges of
        // exactly the same class.
        if (the_other_edge.getClass() != this.getClass()) {
            throw new IllegalArgumentException();
        }
        
        // The values are unboxed, so 1.5 versus 2.5 returns -1, and equal doubles return 0.
        if (this.data() < the_other_edge.data()) {
            return -1;
        }
        else if (this.data().doubleValue() == the_other_edge.data().doubleValue()) {
            return 0;
        }
        else {
            return 1;
        }
    }
    
    public boolean equals (Object other)
    {
        if (other == null) {
            return false;
        }
        if (this.getClass() != other.getClass()) {
            return false;
        }
        EdgeDouble<E> other_element = (EdgeDouble<E>)other;
        double my_value = this.data();
        double other_value = other_element.data();
        
        // Names go through Objects.equals, so two unnamed edges with the same value are equal.
        if (my_value == other_value &&
            Objects.equals(other_element.name(), this.name()))
        {
            return true;
        }
        else {
            return false;
        }
    }
    
    public int hashCode() {
        // Hashes the GraphElement text, which is built from the class, name and data, the same
        // fields equals checks.
        return this.toString().hashCode();
    }
    
}
