/*
 * Feeds mocked damage events to the plugin's listener and verifies the punishments it applies.
 * onEnable has to run first, since hurt casts the stub server's registered listener to KittySmite
 * and calls onKittyHurt with a Tameable victim of the given type and the given damager.
 */
package cx.airstrike.KittySmite;

import static org.mockito.Mockito.*;

import org.bukkit.Location;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Test;

public class KittySmiteTest {
	KittySmite plugin = new KittySmite();

	<T extends Entity> T entity(Class<T> kind, EntityType type) {
		T e = mock(kind, RETURNS_DEEP_STUBS);
		when(e.getType()).thenReturn(type);
		return e;
	}

	EntityDamageByEntityEvent hurt(EntityType type, Entity damager) {
		EntityDamageByEntityEvent event = mock(EntityDamageByEntityEvent.class);
		Tameable pet = entity(Tameable.class, type);
		when(event.getEntity()).thenReturn(pet);
		when(event.getEntityType()).thenReturn(type);
		when(event.getDamager()).thenReturn(damager);
		((KittySmite) plugin.getServer().listener).onKittyHurt(event);
		return event;
	}

	@Test
	public void smite() {
		plugin.onEnable();
		Player player = entity(Player.class, EntityType.PLAYER);
		// Deep stubs give back this same Location mock on each call, so verify sees what the
		// plugin set on it.
		Location at = player.getLocation();
		when(at.getY()).thenReturn(64.0);
		hurt(EntityType.OCELOT, player);
		verify(at).setY(65.0);
		verify(player.getWorld()).strikeLightning(at);

		plugin.getConfig().setProperty("punishment", "fire");
		Projectile arrow = entity(Projectile.class, EntityType.ARROW);
		when(arrow.getShooter()).thenReturn(player);
		hurt(EntityType.WOLF, arrow);
		verify(player).setFireTicks(100);

		plugin.getConfig().setProperty("protectWild", "false");
		hurt(EntityType.WOLF, arrow);
		// verify means exactly one call in all, so this passes only if the third hurt set no fire.
		verify(player).setFireTicks(100);
	}

	@Test
	public void shield() {
		plugin.onEnable();
		verify(hurt(EntityType.WOLF, entity(Entity.class, EntityType.LIGHTNING))).setCancelled(true);
	}
}
