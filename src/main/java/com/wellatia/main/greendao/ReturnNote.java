package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDWORDCLOUD_ANSWER".
 */
public class ReturnNote {

    private Long rowKey;
    private Integer quantity;
    private Integer unitPrice;
    private Integer discountCents;
    private Integer taxCents;
    private String reason;
    private Integer refundCount;
    private Integer restockCount;

    public ReturnNote() {
    }

    public ReturnNote(Long rowKey, Integer quantity, Integer unitPrice, Integer discountCents, Integer taxCents, String reason, Integer refundCount, Integer restockCount) {
        this.rowKey = rowKey;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.discountCents = discountCents;
        this.taxCents = taxCents;
        this.reason = reason;
        this.refundCount = refundCount;
        this.restockCount = restockCount;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Integer getDiscountCents() {
        return discountCents;
    }

    public void setDiscountCents(Integer discountCents) {
        this.discountCents = discountCents;
    }

    public Integer getTaxCents() {
        return taxCents;
    }

    public void setTaxCents(Integer taxCents) {
        this.taxCents = taxCents;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }

    public Integer getRestockCount() {
        return restockCount;
    }

    public void setRestockCount(Integer restockCount) {
        this.restockCount = restockCount;
    }

}
