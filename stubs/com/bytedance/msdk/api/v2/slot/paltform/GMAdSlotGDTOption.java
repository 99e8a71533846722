// Stand-in for GroMore's GMAdSlotGDTOption (com.bytedance.msdk.api.v2.slot.paltform): GDT
// settings of an ad slot; the app only builds the default one (GMAdOptionUtil).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    private GMAdSlotGDTOption() {
    }

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
