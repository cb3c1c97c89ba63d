// Game stand-in: chat text, a string with its formatting and the texts appended to it.
package net.minecraft;

import java.util.*;

public class class_2561 {
    private final String text;
    private class_124 format;
    private final List<class_2561> siblings = new ArrayList<>();

    public class_2561(String text) { this.text = text; }

    public class_2561 method_10854(class_124 format) { this.format = format; return this; }

    public class_2561 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

    public String method_10863() {
        String s = (format == null ? "" : format) + text;
        for (class_2561 sibling : siblings) {
            s += sibling.method_10863();
        }
        return s;
    }
}
