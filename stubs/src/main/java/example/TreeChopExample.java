// Stands in for the game as host: loads the Tree Chop mod as Forge would, makes a small world and breaks blocks in it.
package example;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class TreeChopExample {
    public static final Block OAK_LOG = block("oak_log", new Block(BlockTags.f_13106_)),
            BIRCH_LOG = block("birch_log", new Block(BlockTags.f_13106_)),
            OAK_LEAVES = block("oak_leaves", new Block(BlockTags.f_13035_)),
            IRON_ORE = block("iron_ore", new Block(Tags.Blocks.ORES)),
            COAL_ORE = block("coal_ore", new Block(Tags.Blocks.ORES));
    public static final Item IRON_AXE = ForgeRegistries.ITEMS.register("minecraft:iron_axe", new Item(250, -1)),
            IRON_PICKAXE = ForgeRegistries.ITEMS.register("minecraft:iron_pickaxe", new Item(250, 2));

    static { IRON_ORE.harvestTier = 1; }

    static Block block(String name, Block block) {
        return ForgeRegistries.BLOCKS.register("minecraft:" + name, block);
    }

    public static void fill(ServerLevel level, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    public static ServerLevel world() {
        ServerLevel level = new ServerLevel();
        fill(level, OAK_LEAVES, -1, 4, -1, 2, 5, 1);
        fill(level, OAK_LOG, 0, 0, 0, 0, 4, 0);
        fill(level, OAK_LOG, 1, 3, 0, 1, 3, 0);
        fill(level, BIRCH_LOG, -1, 0, 0, -1, 0, 0);
        level.m_7731_(new BlockPos(-1, 5, -1), new BlockState(OAK_LEAVES, Map.of(LeavesBlock.f_54419_, true)), 3);
        fill(level, IRON_ORE, 10, 0, 0, 12, 0, 0);
        fill(level, COAL_ORE, 13, 1, 0, 13, 1, 0);
        return level;
    }

    public static Player holding(Item item) {
        return new Player(new ItemStack(item, 1));
    }

    // Breaks x,0,0 as the game does: the bottom oak log at 0, an iron ore at 10
    public static ServerLevel breakBlock(ServerLevel level, int x, Player player) {
        BlockPos pos = new BlockPos(x, 0, 0);
        BlockState state = level.m_8055_(pos);
        // The event is never checked for cancellation, so the block is always removed, whereas the
        // game keeps a block whose break event was canceled.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
        level.blocks.remove(pos);
        // Any held item takes 1 damage here, whereas the game damages only tools such as axes and
        // pickaxes.
        if (!player.m_7500_()) {
            player.mainHand.m_41622_(1, player, p -> {});
            if (player.m_36298_(state)) Block.m_49881_(state, level, pos, null, player, player.mainHand);
        }
        return level;
    }

    public static long count(ServerLevel level, Block block) {
        return level.blocks.values().stream().filter(state -> state.m_60734_() == block).count();
    }

    public static void main(String[] args) throws Exception {
        Class.forName("com.sollera.treechop.TreeChop").getConstructor().newInstance();
        Player axe = holding(IRON_AXE), pickaxe = holding(IRON_PICKAXE);
        ServerLevel level = breakBlock(breakBlock(world(), 0, axe), 10, pickaxe);
        System.out.println("Iron axe damage " + axe.mainHand.damage + ", iron pickaxe damage " + pickaxe.mainHand.damage);
        for (Block block : List.of(OAK_LOG, BIRCH_LOG, OAK_LEAVES, IRON_ORE, COAL_ORE))
            System.out.println(ForgeRegistries.BLOCKS.getKey(block) + ": " + count(level, block) + " left, "
                    + Collections.frequency(level.drops, block) + " dropped");
    }
}
