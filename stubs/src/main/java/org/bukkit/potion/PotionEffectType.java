// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
    INVISIBILITY;

    public PotionEffect createEffect(int duration, int amplifier) {
        // Duration and amplifier are dropped, unlike Bukkit.
        return new PotionEffect();
    }
}
