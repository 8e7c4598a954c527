// Stub.
package net.minecraft.init;
import net.minecraft.item.Item;

public class Blocks {
    /**
     * Plain items here; Minecraft declares these fields as blocks.
     */
    public static final Item field_150340_R = new Item(), field_150339_S = new Item(), field_150484_ah = new Item(),
        field_150475_bE = new Item(), field_150451_bX = new Item();
}
