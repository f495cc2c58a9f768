package com.vivo.unionsdk.open;

import java.util.List;

/** Stand-in for the vivo union SDK's lost-order handler (vivo union SDK, not served). */
public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> list);
}
