/*
 * Single callback told once the location API client has connected.
 */
package unnamed;

public interface ConnectionListener {

    void onConnected();
}
