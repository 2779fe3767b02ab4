// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
// (sectionedrecyclerviewadapter, not served): the layouts of a section's header and items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * Holds only the item and header layouts; the library's builder also takes footer, loading, failed
 * and empty layouts, which this stub lacks.
 */
public final class SectionParameters {

    final Integer itemResourceId;
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Integer itemResourceId;
        private Integer headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            if (itemResourceId == null) {
                throw new IllegalArgumentException("itemResourceId is required");
            }
            return new SectionParameters(this);
        }
    }
}
