package model;

/**
 * A named node; it prints as its name.
 */
public class Node {
    public final String name;

    public Node(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
