package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's pay result (vivo union SDK, not served). */
public class OrderResultInfo {
    private final String cpOrderNumber, transNo, productPrice;

    public OrderResultInfo(String cpOrderNumber, String transNo, String productPrice) {
        this.cpOrderNumber = cpOrderNumber;
        this.transNo = transNo;
        this.productPrice = productPrice;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
