package nick.graph.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import nick.graph.GraphInterface;

/**
 * Given a graph, and a source vertex s, BFS will search the graph to find all
 * the vertices that are reachable from s. The BFS algorithm will also list
 * each vertex along with the order in which it was visited.
 *
 * @param <E> The object stored in each vertex.
 */
public class BreadthFirstSearch<E> {

  /**
   * Set only when a search drains its queue without stopping at a destination, and never set back
   * to false, so it stays true after later searches.
   */
  private boolean search_complete = false;

  /**
   * Holds all the vertices visited and the order in which each was reached,
   * starting with 0 for the source vertex.
   */
  private HashMap<String, Integer> visited_vertices;

  private GraphInterface<E> graph;

  /**
   * The order number given to the next newly visited vertex.
   */
  private int counter;

  /**
   * Constructs a new BreadthFirstSearch.
   *
   * @param the_graph The graph to perform the search on.
   */
  public BreadthFirstSearch(final GraphInterface<E> the_graph) {
    graph = the_graph;
  }

  /**
   * Performs a breadth first search on the graph.
   *
   * @param start The name of the first vertex to visit.
   * @param dest The name of the destination vertex.
   */
  public void bfs(final String start, final String dest) {
    final Set<String> hs = graph.vertices();
    if (hs.contains(start) && hs.contains(dest)) {
      doBFS(start, dest);
    } else {
      throw new IllegalArgumentException("A vertex was not found!");
    }

  }

  /**
   * Performs a breadth first search on the graph.
   *
   * @param start The name of the first vertex to visit.
   */
  public void bfs(final String start) {
    final Set<String> hs = graph.vertices();
    if (hs.contains(start)) {
      doBFS(start, null);
    } else {
      throw new IllegalArgumentException("A vertex was not found!");
    }

  }

  /**
   * Performs a breadth first search on the graph.
   */
  public void bfs() {
    // The result is discarded; this runs a search from graph.getAVertex() and leaves its map in
    // visited_vertices.
    isGraphConnected();
  }

  private void doBFS(final String start, final String dest) {
    counter = 0;
    // Each search starts a fresh map and restarts numbering at 0, so results never mix across
    // calls.
    visited_vertices = new HashMap<String, Integer>();

    visited_vertices.clear();

    visited_vertices.put(start, counter);
    counter++;
    final LinkedList<String> queue = new LinkedList<String>();
    // The source itself is queued, so its neighbours are numbered on discovery like any other.
    queue.add(start);

    while (!queue.isEmpty()) {
      final String w = queue.removeFirst();
      if (!visited_vertices.containsKey(w)) {
        visited_vertices.put(w, counter);
        counter++;
      }

      // Stops once dest is dequeued. The map then holds only the vertices numbered so far, and
      // search_complete is left unchanged.
      if (dest != null) {
        if (w.equals(dest)) {
          return;
        }
      }

      final Iterator<String> i = graph.getNeighbors(w).iterator();
      while (i.hasNext()) {
        final String u = i.next();
        // Numbers are given on discovery, before dequeuing, so the map records discovery order.
        // Marking here keeps a vertex from being queued again.
        if (!visited_vertices.containsKey(u)) {
          visited_vertices.put(u, counter);
          counter++;
          queue.addLast(u);
        }
      }
    }

    search_complete = true;

  }

  /**
   * Returns all vertices visited in the last bfs search along with the
   * order in which each was reached.
   *
   * @return The visited vertices with their visit order.
   */
  public HashMap<String, Integer> visitedVertices() {
	  // Returns the field itself, which the next search replaces.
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
    bfs(graph.getAVertex());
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
	  sb.append("BFS (vertex, distance from source)\n");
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
