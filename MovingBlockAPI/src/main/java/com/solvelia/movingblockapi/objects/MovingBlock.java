/*
 * Shows a block that can move off the grid by putting a falling-block display and an invisible,
 * AI-less shulker as passengers on an invisible, gravity-free armor stand, then moving only the
 * stand. The constructor registers the block with the shared sequencer. Each sequencer tick then
 * calls update, which resets the falling block's lived-ticks counter to 10.
 */
package com.solvelia.movingblockapi.objects;

import com.solvelia.movingblockapi.main.PluginMain;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Shulker;
import org.bukkit.potion.PotionEffectType;

public class MovingBlock {

    private ArmorStand armorStand;
    private FallingBlock fallingBlock;
    private Shulker shulker;

    public MovingBlock(Location location, Material material) {
        // The caller's Location object is changed in place. Zeroing pitch and yaw first means
        // later rotation deltas start from a level stand.
        location.setPitch(0); location.setYaw(0);
        // For example, block X 10 puts the stand at 9.5.
        location.setX(location.getBlockX() - 0.5);
        // 3 / 2 is integer division and gives 1, so this adds 0.01875; block Y 64 puts the stand
        // at 63.51875.
        location.setY(location.getBlockY() - 0.5 + (3 / 2 * 0.01875));
        location.setZ(location.getBlockZ() - 0.5);

        armorStand = (ArmorStand) location.getWorld().spawnEntity(location, EntityType.ARMOR_STAND);
        armorStand.setBasePlate(false);
        armorStand.setVisible(false);
        armorStand.setGravity(false);

        fallingBlock = location.getWorld().spawnFallingBlock(location, material.createBlockData());
        fallingBlock.setTicksLived(10);
        fallingBlock.setGravity(false);

        shulker = (Shulker) location.getWorld().spawnEntity(location, EntityType.SHULKER);
        shulker.setAI(false);
        shulker.setGravity(false);
        shulker.addPotionEffect(PotionEffectType.INVISIBILITY.createEffect(Integer.MAX_VALUE, 1), false);

        armorStand.addPassenger(shulker);
        armorStand.addPassenger(fallingBlock);

        PluginMain.sequencer.addMovingBlock(this);
    }

    public ArmorStand getArmorStand() {
        return armorStand;
    }

    public FallingBlock getFallingBlock() {
        return fallingBlock;
    }

    public Shulker getShulker() {
        return shulker;
    }

    /**
     * Absolute placement of the stand. The Location constructor takes yaw before pitch, which is
     * why the two are written in swapped order here.
     */
    public void teleport(World world, double x, double y, double z, float pitch, float yaw) {
        armorStand.teleport(new Location(world, x, y, z, yaw, pitch));
    }

    /**
     * Relative step: the offsets and angle deltas are added to the stand's current location.
     * MovingObject calls this once per tick with its per-tick deltas.
     */
    public void move(double x, double y, double z, float pitch, float yaw) {
        Location location = armorStand.getLocation().add(x, y, z);
        location.setPitch(location.getPitch() + pitch);
        location.setYaw(location.getYaw() + yaw);
        armorStand.teleport(location);
    }

    public void update() {
        fallingBlock.setTicksLived(10);
    }

    /**
     * Removes all three entities, but the sequencer's list still holds this block.
     */
    public void destroy() {
        armorStand.remove();
        fallingBlock.remove();
        shulker.remove();
    }

}
