package unnamed;

/**
 * Implemented by the host activity to request the burger menu items, with or without a progress
 * dialog.
 */
public interface BurgerMenuListener {

  void onTriggerRequest(boolean shouldDisplayProgress);
}
