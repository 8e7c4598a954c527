// Stub.
package net.minecraft.network.play.server;
import net.minecraft.util.text.ITextComponent;

public class SPacketTitle {
    public enum Type { TITLE, SUBTITLE, TIMES }
    public final ITextComponent message;
    /**
     * Type and, below, timings are not kept.
     */
    public SPacketTitle(Type type, ITextComponent message) { this.message = message; }
    public SPacketTitle(int fadeIn, int stay, int fadeOut) { this(Type.TIMES, null); }
}
