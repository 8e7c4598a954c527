// Stub.
package net.minecraftforge.fml.common.event;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.simple.SimpleLoggerContext;

public class FMLPreInitializationEvent {
    private final String modid;
    public FMLPreInitializationEvent(String modid) { this.modid = modid; }
    /**
     * Builds a new simple logger context on each call.
     */
    public Logger getModLog() { return new SimpleLoggerContext().getLogger(modid); }
}
