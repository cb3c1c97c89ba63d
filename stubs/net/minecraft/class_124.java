// Game stand-in: chat formatting codes.
package net.minecraft;

public enum class_124 {
    field_1080("\u00a77"), field_1060("\u00a7a"), field_1061("\u00a7c");

    private final String code;

    class_124(String code) { this.code = code; }

    public static String method_539(String text) { return text.replaceAll("\u00a7.", ""); }

    public String toString() { return code; }
}
