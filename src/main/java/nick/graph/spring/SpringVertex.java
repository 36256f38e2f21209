package nick.graph.spring;

import java.awt.Dimension;
import java.util.Random;

import nick.graph.Vertex;

public class SpringVertex<E> extends Vertex<E>
{
    /**
     * Position and velocity start at 0 unless a constructor supplies a position.
     */
    private double x_position = 0; 
    private double y_position = 0;
    
    private double x_velocity = 0;
    private double y_velocity = 0;
           
    public SpringVertex (String the_name) {
        super(the_name);
    }
    
    public SpringVertex (String the_name, E the_data) {
        super(the_name, the_data);
    }
    
    /**
     * Both name and data stay null.
     */
    public SpringVertex (double the_x, double the_y) {
        super(null, null);
        this.x_position = the_x;
        this.y_position = the_y;
    }
    
    public SpringVertex (String the_name, double the_x, double the_y) {
        super(the_name);
        this.x_position = the_x;
        this.y_position = the_y;
    }
    
    public SpringVertex (String the_name, E the_data, double the_x, double the_y) {
        super(the_name, the_data);
        this.x_position = the_x;
        this.y_position = the_y;
    }
    
    /**
     * Set the vertex X and Y position randomly within the selected window
     * @param the_window_size
     */
    public void randomize (Dimension the_window_size)
    {
        // Results are whole numbers in [0, width) and [0, height). A width or height of 0 or less
        // makes nextInt throw IllegalArgumentException.
        Random r = new Random();
        this.x_position = r.nextInt(the_window_size.width);
        this.y_position = r.nextInt(the_window_size.height);
    }
    
    /**
     * Set the position of the vertex.
     * @param the_x The new X position of the vertex
     * @param the_y The new Y position of the vertex
     */
    public void setPosition (double the_x, double the_y) {
        this.x_position = the_x;
        this.y_position = the_y;
    }
    
    /**
     * Set the X and Y velocity of the vertex.
     */
    public void setVelocity (double the_x_velocity, double the_y_velocity) {
        // Velocity persists across updatePosition calls until it is set again.
        this.x_velocity = the_x_velocity;
        this.y_velocity = the_y_velocity;
    }
    
    /**
     * Builds a new position for the vertex based on the vertex X or Y velocity.
     */
    public void updatePosition () {
        // One step moves the position by the velocity. For example, x = 10 with x velocity -2.5
        // becomes 7.5.
        this.x_position += this.x_velocity;
        this.y_position += this.y_velocity;
    }
    
    public double x_velocity () {
        return this.x_velocity;
    }
    
    public double y_velocity () {
        return this.y_velocity;
    }
    
    /**
     * @return the current X position of the vertex
     */
    public double x () {
        return this.x_position;
    }
    
    /**
     * @return the current Y position of the vertex
     */
    public double y () {
        return this.y_position;
    }
    
}
