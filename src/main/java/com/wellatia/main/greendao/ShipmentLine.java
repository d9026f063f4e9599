package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_STATUS".
 */
public class ShipmentLine {

    private Long rowKey;
    private Integer itemCount;
    private Integer pageCount;
    private Integer copyCount;
    private Integer lineNo;
    private Integer batchNo;
    private String code;
    private Integer pieces;
    private Integer boxes;
    private Integer pallets;
    private Integer totalCount;

    public ShipmentLine() {
    }

    public ShipmentLine(Long rowKey, Integer itemCount, Integer pageCount, Integer copyCount, Integer lineNo, Integer batchNo, String code, Integer pieces, Integer boxes, Integer pallets, Integer totalCount) {
        this.rowKey = rowKey;
        this.itemCount = itemCount;
        this.pageCount = pageCount;
        this.copyCount = copyCount;
        this.lineNo = lineNo;
        this.batchNo = batchNo;
        this.code = code;
        this.pieces = pieces;
        this.boxes = boxes;
        this.pallets = pallets;
        this.totalCount = totalCount;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Integer getCopyCount() {
        return copyCount;
    }

    public void setCopyCount(Integer copyCount) {
        this.copyCount = copyCount;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
    }

    public Integer getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Integer batchNo) {
        this.batchNo = batchNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getPieces() {
        return pieces;
    }

    public void setPieces(Integer pieces) {
        this.pieces = pieces;
    }

    public Integer getBoxes() {
        return boxes;
    }

    public void setBoxes(Integer boxes) {
        this.boxes = boxes;
    }

    public Integer getPallets() {
        return pallets;
    }

    public void setPallets(Integer pallets) {
        this.pallets = pallets;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
