// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, false);

    public void register(Node<S> command) {
        root.then(command);
    }

    /**
     * Brigadier throws CommandSyntaxException for an unknown or incomplete line. Here the default
     * command throws IllegalArgumentException, and argument words are stored unparsed.
     */
    public int execute(String line, S source) {
        Node<S> node = root;
        Map<String, String> arguments = new HashMap<>();
        for (String word : line.split(" ")) {
            node = node.stream()
                    .filter(child -> (child.argument || child.name.equals(word)) && child.requirement.test(source))
                    .findFirst().orElseGet(() -> new Node<>(word, false));
            arguments.put(node.name, word);
        }
        return node.command.run(new Context<>(source, arguments));
    }

    public static class Node<S> extends ArrayList<Node<S>> {
        final String name;
        final boolean argument;
        Predicate<S> requirement = source -> true;
        Command<S> command = context -> {
            throw new IllegalArgumentException("Unknown or incomplete command");
        };

        public Node(String name, boolean argument) {
            this.name = name;
            this.argument = argument;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> then(Node<S> child) {
            add(child);
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(Context<S> context);
    }

    public record Context<S>(S getSource, Map<String, String> arguments) {
    }
}
