package nl.calbelix.core.utils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the outside CaseConverter, which no registry serves. Each constant reads names
 * written in its case as lower-case tokens, and writes those tokens in another case.
 */
public enum CaseConverter {

    CAMEL_CASE("(?=\\p{Lu})"),
    PASCAL_CASE("(?=\\p{Lu})"),
    KEBAB_CASE("-");

    private final String separator;

    CaseConverter(String separator) {
        this.separator = separator;
    }

    public List<String> getTokens(String name) {
        return Arrays.stream(name.split(separator)).map(String::toLowerCase).toList();
    }

    public String toPascalCase(String name) {
        return getTokens(name).stream().map(CaseConverter::capitalize).collect(Collectors.joining());
    }

    public String toCamelCase(String name) {
        final List<String> tokens = getTokens(name);
        return tokens.get(0) + tokens.stream().skip(1).map(CaseConverter::capitalize)
                .collect(Collectors.joining());
    }

    public String toSnakeCase(String name) {
        return String.join("_", getTokens(name));
    }

    public String toDotCase(String name) {
        return String.join(".", getTokens(name));
    }

    private static String capitalize(String token) {
        return token.isEmpty() ? token : Character.toUpperCase(token.charAt(0)) + token.substring(1);
    }
}
