package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDWORDCLOUD_QUESTION".
 */
public class SalesRecord {

    private Long rowKey;
    private Integer customerRef;
    private Integer productRef;
    private String sku;
    private String description;
    private Integer qtyOrdered;
    private Integer qtyShipped;
    private Integer qtyReturned;
    private Integer unitCost;
    private Integer lineTotal;
    private Integer taxRate;
    private Integer shipCost;
    private Integer insurance;
    private Integer fee;
    private Integer grandTotal;

    public SalesRecord() {
    }

    public SalesRecord(Long rowKey, Integer customerRef, Integer productRef, String sku, String description, Integer qtyOrdered, Integer qtyShipped, Integer qtyReturned, Integer unitCost, Integer lineTotal, Integer taxRate, Integer shipCost, Integer insurance, Integer fee, Integer grandTotal) {
        this.rowKey = rowKey;
        this.customerRef = customerRef;
        this.productRef = productRef;
        this.sku = sku;
        this.description = description;
        this.qtyOrdered = qtyOrdered;
        this.qtyShipped = qtyShipped;
        this.qtyReturned = qtyReturned;
        this.unitCost = unitCost;
        this.lineTotal = lineTotal;
        this.taxRate = taxRate;
        this.shipCost = shipCost;
        this.insurance = insurance;
        this.fee = fee;
        this.grandTotal = grandTotal;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getCustomerRef() {
        return customerRef;
    }

    public void setCustomerRef(Integer customerRef) {
        this.customerRef = customerRef;
    }

    public Integer getProductRef() {
        return productRef;
    }

    public void setProductRef(Integer productRef) {
        this.productRef = productRef;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(Integer qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public Integer getQtyShipped() {
        return qtyShipped;
    }

    public void setQtyShipped(Integer qtyShipped) {
        this.qtyShipped = qtyShipped;
    }

    public Integer getQtyReturned() {
        return qtyReturned;
    }

    public void setQtyReturned(Integer qtyReturned) {
        this.qtyReturned = qtyReturned;
    }

    public Integer getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(Integer unitCost) {
        this.unitCost = unitCost;
    }

    public Integer getLineTotal() {
        return lineTotal;
    }

    public void setLineTotal(Integer lineTotal) {
        this.lineTotal = lineTotal;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public Integer getShipCost() {
        return shipCost;
    }

    public void setShipCost(Integer shipCost) {
        this.shipCost = shipCost;
    }

    public Integer getInsurance() {
        return insurance;
    }

    public void setInsurance(Integer insurance) {
        this.insurance = insurance;
    }

    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public Integer getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Integer grandTotal) {
        this.grandTotal = grandTotal;
    }

    public int getQuestionId() {
        return rowKey.intValue();
    }

    public String getQuestion() {
        return sku;
    }

    public Integer getWordLimit() {
        return qtyOrdered;
    }

    public Integer getMaxCharLength() {
        return qtyShipped;
    }

}
