package com.bstsdk.proxy;

/** Stand-in for the bst SDK's order. */
public class ProxyPay {
    private final String fx_order_id, order_amount, goods_name, goods_desc, extrasParams;

    public ProxyPay(String fx_order_id, String order_amount, String goods_name, String goods_desc, String extrasParams) {
        this.fx_order_id = fx_order_id;
        this.order_amount = order_amount;
        this.goods_name = goods_name;
        this.goods_desc = goods_desc;
        this.extrasParams = extrasParams;
    }

    public String getFx_order_id() {
        return fx_order_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getExtrasParams() {
        return extrasParams;
    }
}
