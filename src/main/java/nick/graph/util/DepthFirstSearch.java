package nick.graph.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import nick.graph.GraphInterface;

/**
 * Given a graph, and a source vertex s, DFS will search the graph to find all
 * the vertices that are reachable from s. The DFS algorithm will also list
 * each vertex along with the order in which it was visited.
 *
 * @param <E> The object stored in each vertex.
 */
public class DepthFirstSearch<E> {

  /**
   * If the graph has been completely searched, this will equal true.
   */
  protected boolean search_complete = false;

  /**
   * Holds all the vertices visited and the order in which each was reached,
   * starting with 0 for the source vertex.
   */
  protected HashMap<String, Integer> visited_vertices;

  /**
   * Protected state lets subclasses read the last search's results directly.
   */
  protected GraphInterface<E> graph;

  /**
   * The order number given to the next newly visited vertex.
   */
  protected int counter;

  /**
   * Constructs a new DepthFirstSearch.
   *
   * @param the_graph The graph to perform the search on.
   */
  public DepthFirstSearch(final GraphInterface<E> the_graph) {
    graph = the_graph;
  }

  /**
   * Performs a depth first search on the graph.
   *
   * @param start The name of the first vertex to visit.
   * @param dest The name of the destination vertex.
   */
  public void dfs(final String start, final String dest) {
    final Set<String> hs = graph.vertices();
    if (hs.contains(start) && hs.contains(dest)) {
      doDFS(start, dest);
    } else {
      throw new IllegalArgumentException("A vertex was not found!");
    }

  }

  /**
   * Performs a depth first search on the graph.
   *
   * @param start The name of the first vertex to visit.
   */
  public void dfs(final String start) {
    final Set<String> hs = graph.vertices();
    if (hs.contains(start)) {
      doDFS(start, null);
    } else {
      throw new IllegalArgumentException("A vertex was not found!");
    }

  }

  /**
   * Performs a depth first search on the graph.
   */
  public void dfs() {
    // The result is discarded; this runs a search from graph.getAVertex() and leaves its map in
    // visited_vertices.
    isGraphConnected();
  }

  private void doDFS(final String start, final String dest) {
    counter = 0;
    // Each search starts a fresh map and restarts numbering at 0, so results never mix across
    // calls.
    visited_vertices = new HashMap<String, Integer>();

    visited_vertices.clear();

    visited_vertices.put(start, counter);
    counter++;
    final Deque<String> stack = new ArrayDeque<String>();
    final Set<String> neighbors = graph.getNeighbors(start);
    // addAll appends at the tail, so the source's neighbours are popped in their set's iteration
    // order after anything pushed later. They are numbered when popped or first seen elsewhere.
    stack.addAll(neighbors);

    while (!stack.isEmpty()) {
      final String w = stack.pop();
      if (!visited_vertices.containsKey(w)) {
        visited_vertices.put(w, counter);
        counter++;
      }

      // Stops once dest is popped. The map then holds only the vertices numbered so far, and
      // search_complete is left unchanged.
      if (dest != null) {
          if (w.equals(dest)) {
            return;
          }
      }

      final Iterator<String> i = graph.getNeighbors(w).iterator();
      while (i.hasNext()) {
        final String u = i.next();
        // Numbers are given when a vertex is pushed, not when popped, so the map records push
        // order. A vertex is never pushed twice from here.
        if (!visited_vertices.containsKey(u)) {
          visited_vertices.put(u, counter);
          counter++;
          stack.push(u);
        }
      }
    }

    search_complete = true;

  }

  /**
   * Returns all vertices visited in the last dfs search along with the
   * order in which each was reached.
   *
   * @return The visited vertices with their visit order.
   */
  public HashMap<String, Integer> visitedVertices() {
	  return visited_vertices;
  }

  /**
   * Checks if all the vertices in the graph are reachable.
   *
   * @return True if all vertices are reachable. False otherwise.
   */
  public boolean isGraphConnected() {
    final int total_vertices = graph.vertices().size();
    // True only if every vertex is reachable from the vertex getAVertex returns. Throws
    // IllegalArgumentException if that vertex is not in vertices().
    dfs(graph.getAVertex());
    if (total_vertices != visited_vertices.size()) {
      return false;
    } else {
      return true;
    }

  }

  public boolean hasGraphBeenSearched() {
	  return search_complete;
  }

  @Override
  public String toString() {
	  final StringBuilder sb = new StringBuilder();
	  sb.append("DFS (vertex, distance from source)\n");
	  if (visited_vertices != null) {
		  // HashMap iteration order is unspecified, so lines need not follow the visit numbers.
		  final Iterator<String> i = visited_vertices.keySet().iterator();
		  while (i.hasNext()) {
			final String vertex = i.next();
			sb.append(vertex);
			sb.append(" ");
			sb.append(visited_vertices.get(vertex));
			sb.append("\n");		
		  }
	  } else {
		  sb.append("No vertices visited");
	  }

	  return sb.toString();
  }

}
