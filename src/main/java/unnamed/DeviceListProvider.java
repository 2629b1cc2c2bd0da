/*
 * Builds a result each time a() is called: it loads the current list from the data source and
 * passes it, together with the scan state's current value, to the receiver's builders.m.
 */
package unnamed;

import java.util.List;

public final class DeviceListProvider extends gv0 implements vf0 {
    public final fo receiver;
    public final DataSource items;
    public final RequestConfig scan;

    public DeviceListProvider(fo viewModel, DataSource dataSource, RequestConfig requestConfig) {
        super(0);
        this.receiver = viewModel;
        this.items = dataSource;
        this.scan = requestConfig;
    }

    @Override
    public final Object a() {
        qh1 builders = this.receiver.builders;
        // getClass() throws NullPointerException if builders is null, before any loading happens.
        builders.getClass();
        List list = this.items.load();
        return builders.m(this.scan.state.value, list);
    }
}
