// Stand-in for the Microblink SDK's com.microblink.metadata.TextMetadata (the SDK's core is not
// served): a message for the user (e.g. "move closer").
package com.microblink.metadata;

public class TextMetadata extends Metadata {

    private final String text;

    public TextMetadata(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
