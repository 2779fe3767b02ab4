// Stand-in for the Microblink SDK's com.microblink.metadata.Metadata (the SDK's core is not
// served): the base of the data the recognizer reports while scanning.
package com.microblink.metadata;

public abstract class Metadata {
}
