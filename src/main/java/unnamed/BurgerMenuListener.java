package unnamed;

/**
 * Implemented by the host activity to enable or disable the burger menu.
 */
public interface BurgerMenuListener {

  void setBurgerMenuEnabled(boolean isEnabled);
}
