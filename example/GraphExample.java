/*
 * Builds a weighted graph of four towns joined in a chain and prints the graph, its edges and one
 * town's neighbours. Then it runs a breadth-first and a depth-first search from Avon and prints
 * each search with its connectivity answer.
 */
import nick.graph.AdjacencyMatrixGraph;
import nick.graph.util.BreadthFirstSearch;
import nick.graph.util.DepthFirstSearch;

/**
 * A short example: builds a small graph of towns and searches it from one of them.
 */
public class GraphExample
{
    public static void main (String[] args)
    {
        // The 4 by 4 array matches the four towns added below.
        AdjacencyMatrixGraph<Integer> graph =
            new AdjacencyMatrixGraph<Integer>(new Integer[4][4]);
        graph.addVertex("Avon");
        graph.addVertex("Bath");
        graph.addVertex("Cork");
        graph.addVertex("Dover");
        // The edges run Avon to Bath to Cork to Dover, with weights 12, 30 and 7.
        graph.addEdge("Avon", "Bath", 12);
        graph.addEdge("Bath", "Cork", 30);
        graph.addEdge("Cork", "Dover", 7);

        System.out.println(graph);
        System.out.println("Edges: " + graph.edges());
        System.out.println("Neighbours of Bath: " + graph.getNeighbors("Bath"));

        BreadthFirstSearch<Integer> bfs = new BreadthFirstSearch<Integer>(graph);
        bfs.bfs("Avon");
        System.out.println(bfs);
        System.out.println("Connected: " + bfs.isGraphConnected());

        DepthFirstSearch<Integer> dfs = new DepthFirstSearch<Integer>(graph);
        dfs.dfs("Avon");
        System.out.println(dfs);
        System.out.println("Connected: " + dfs.isGraphConnected());
    }
}
