// Stand-in for the Microblink SDK's com.microblink.metadata.MetadataListener (the SDK's core is not
// served): receives metadata while scanning.
package com.microblink.metadata;

public interface MetadataListener {

    void onMetadataAvailable(Metadata metadata);
}
