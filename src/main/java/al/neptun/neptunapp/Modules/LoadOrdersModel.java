/*
 * Request parameters for loading a page of orders: paging counts, a date range, an order number
 * and optional status filters. The constructor fills everything except Status and ExcludeStatus,
 * which stay null until setStatus is called.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.Enums.OrderStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class LoadOrdersModel implements Serializable {

    public Integer CurrentPage;
    public Date DateFrom;
    public Date DateTo;
    public Integer ExcludeStatus;
    public Integer ItemsPerPage;
    public Integer MaxSize;
    public String OrderNumber;
    public Integer Status;
    public Integer TotalItems;

    public LoadOrdersModel(Integer currentPage, Date dateFrom, Date dateTo, Integer itemsPerPage, Integer maxSize, String orderNumber, Integer totalItems) {
        this.CurrentPage = currentPage;
        this.DateFrom = dateFrom;
        this.DateTo = dateTo;
        this.ItemsPerPage = itemsPerPage;
        this.MaxSize = maxSize;
        this.OrderNumber = orderNumber;
        this.TotalItems = totalItems;
    }

    /**
     * Stores each enum's value field, or null for a null argument; for example, setStatus(null, X)
     * clears Status and sets ExcludeStatus to X.value.
     */
    public void setStatus(OrderStatusEnum status, OrderStatusEnum excludeStatus) {
        this.Status = status == null ? null : status.value;

        if (excludeStatus != null)
            this.ExcludeStatus = excludeStatus.value;
        else
            this.ExcludeStatus = null;
    }
}
