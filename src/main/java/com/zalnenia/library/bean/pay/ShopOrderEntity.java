/*
 * Holds a shop order's pay type and a nested PayMap whose string fields cover several payment
 * channels, grouped by the channel comments inside it. Nothing in these classes links payType to
 * which PayMap fields are filled, so code reading an order has to choose the right group itself.
 * Every field is a String or object reference and starts as null, and no accessor validates,
 * converts or copies anything.
 */
package com.zalnenia.library.bean.pay;

public class ShopOrderEntity {

	/**
	 * Null until setPayMap is called, so getPayMap can return null.
	 */
	private PayMap payMap;
	private String payType;

	public PayMap getPayMap() {
		return payMap;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayMap(PayMap payMap) {
		this.payMap = payMap;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * A non-static inner class, so each PayMap is tied to an enclosing ShopOrderEntity and its
	 * hidden constructor takes that outer instance; code outside the class creates one with
	 * order.new PayMap().
	 */
	public class PayMap {
		private String payNo;
		/**
		 * The amount is kept as text, so no parsing or rounding happens here and callers must
		 * convert it and handle bad formats themselves.
		 */
		private String amount;
		private String url;
		private String urlVer;
		//支付宝
		private String payStr;
		//沃支付
		private String productName;
		private String productDesc;
		/**
		 * Also kept as text, like amount; nothing here parses it or relates it to amount.
		 */
		private String feeValue;
		private String applicationID;
		private String sdkChannel;
		private String requestId;
		private String cpOrderId;
		private String serviceCatalog;
		private String appKey;
		/**
		 * appId and appid differ only in letter case and have separate accessors (getAppId and
		 * getAppid), and applicationID is a third, separate field, so picking the wrong accessor
		 * silently reads a different value.
		 */
		private String appId;
		private String merchantName;//商户名称(不超过20汉字),沃支付
		private String merchantId;//沃支付
		/**
		 * Stored as a String, so the codes in the note are text values, not numbers.
		 */
		private String packageValue;//扩展字段 1:不扣款 2：预校验 3：正常计费
		private String cpUserInfo;//异步回调给cp的参数
		//微信
		private String partnerid;
		private String prepayid;
		private String noncestr;
		/**
		 * Stored as text, so its format and unit are whatever the setter was given.
		 */
		private String timestamp;
		/**
		 * Only stored and returned; nothing in this class computes or checks the signature.
		 */
		private String sign;
		//不需要
		private String appid;


		/**
		 * The accessors below follow alphabetical order, not the channel grouping of the fields,
		 * and each one only reads or writes its own field.
		 */
		public String getAmount() {
			return amount;
		}

		public String getAppId() {
			return appId;
		}

		public String getAppKey() {
			return appKey;
		}

		public String getAppid() {
			return appid;
		}

		public String getApplicationID() {
			return applicationID;
		}

		public String getCpOrderId() {
			return cpOrderId;
		}

		public String getCpUserInfo() {
			return cpUserInfo;
		}

		public String getFeeValue() {
			return feeValue;
		}

		public String getMerchantId() {
			return merchantId;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public String getNoncestr() {
			return noncestr;
		}

		public String getPackageValue() {
			return packageValue;
		}

		public String getPartnerid() {
			return partnerid;
		}

		public String getPayNo() {
			return payNo;
		}

		public String getPayStr() {
			return payStr;
		}

		public String getPrepayid() {
			return prepayid;
		}

		public String getProductDesc() {
			return productDesc;
		}

		public String getProductName() {
			return productName;
		}

		public String getRequestId() {
			return requestId;
		}

		public String getSdkChannel() {
			return sdkChannel;
		}

		public String getServiceCatalog() {
			return serviceCatalog;
		}

		public String getSign() {
			return sign;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public String getUrl() {
			return url;
		}

		public String getUrlVer() {
			return urlVer;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		public void setAppKey(String appKey) {
			this.appKey = appKey;
		}

		public void setAppid(String appid) {
			this.appid = appid;
		}

		public void setApplicationID(String applicationID) {
			this.applicationID = applicationID;
		}

		public void setCpOrderId(String cpOrderId) {
			this.cpOrderId = cpOrderId;
		}

		public void setCpUserInfo(String cpUserInfo) {
			this.cpUserInfo = cpUserInfo;
		}

		public void setFeeValue(String feeValue) {
			this.feeValue = feeValue;
		}

		public void setMerchantId(String merchantId) {
			this.merchantId = merchantId;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public void setNoncestr(String noncestr) {
			this.noncestr = noncestr;
		}

		public void setPackageValue(String packageValue) {
			this.packageValue = packageValue;
		}

		public void setPartnerid(String partnerid) {
			this.partnerid = partnerid;
		}

		public void setPayNo(String payNo) {
			this.payNo = payNo;
		}

		public void setPayStr(String payStr) {
			this.payStr = payStr;
		}

		public void setPrepayid(String prepayid) {
			this.prepayid = prepayid;
		}

		public void setProductDesc(String productDesc) {
			this.productDesc = productDesc;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setRequestId(String requestId) {
			this.requestId = requestId;
		}

		public void setSdkChannel(String sdkChannel) {
			this.sdkChannel = sdkChannel;
		}

		public void setServiceCatalog(String serviceCatalog) {
			this.serviceCatalog = serviceCatalog;
		}

		public void setSign(String sign) {
			this.sign = sign;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setUrlVer(String urlVer) {
			this.urlVer = urlVer;
		}
	}
}
