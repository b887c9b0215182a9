// Stand-in for the old refresh layout library (outside code that can't be had):
// the refresh layout as its listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
