// Stub.
package net.minecraft.util.text;
public enum TextFormatting {
    GRAY('7'), GREEN('a'), RED('c');
    private final char code;
    TextFormatting(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
}
