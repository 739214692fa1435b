// Stand-in for the maker's library (net.priredex.lib), update.UpdateObject: what the update check
// found for one plug-in.
package net.priredex.lib.Spigot.Lib.update;

public class UpdateObject {
    public final String publicVersion;

    public UpdateObject(String publicVersion) {
        this.publicVersion = publicVersion;
    }
}
