/*
 * Connects a RefreshLayout to a RefreshHandler. bindRefresh installs a listener that forwards each
 * refresh to whichever handler is set at that moment, so setHandler may come before or after
 * binding but must precede the first refresh.
 */
package ui.yogaholder;

import com.kwai.library.widget.refresh.RefreshLayout;

import app.engine.ui.component.yogaholder.refresh.RefreshHandler;

public class RefreshController {
        public RefreshHandler handler;
        public RefreshLayout refreshLayout;

        public RefreshController(RefreshLayout layout) {
            this.refreshLayout = layout;
        }

        public void bindRefresh() {
            refreshLayout.setOnRefreshListener(new RefreshLayout.b() {
                @Override
                public void onRefresh() {
                    handler.refresh();
                }
            });
        }

        public void setHandler(RefreshHandler handler) {
            this.handler = handler;
        }
    }
