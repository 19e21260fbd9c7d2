use serde::{Deserialize, Serialize};

// Field order is the order in which the Kotlin converters read the fields.

#[derive(Clone, Copy, Debug, PartialEq, Serialize, Deserialize, uniffi::Enum)]
#[serde(rename_all = "lowercase")]
pub enum MessageKind {
    Quote,
    Order,
    OrderInstructions,
    Cancel,
    OrderStatus,
    Close,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
#[serde(rename_all = "camelCase")]
pub struct MessageMetadataData {
    pub from: String,
    pub to: String,
    pub kind: MessageKind,
    pub id: String,
    pub exchange_id: String,
    #[serde(skip_serializing_if = "Option::is_none")]
    pub external_id: Option<String>,
    pub protocol: String,
    pub created_at: String,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct PaymentInstructionData {
    #[serde(skip_serializing_if = "Option::is_none")]
    pub link: Option<String>,
    #[serde(skip_serializing_if = "Option::is_none")]
    pub instruction: Option<String>,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct OrderInstructionsDataData {
    pub payin: PaymentInstructionData,
    pub payout: PaymentInstructionData,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct OrderInstructionsData {
    pub metadata: MessageMetadataData,
    pub data: OrderInstructionsDataData,
    pub signature: String,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct OrderDataData {}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct OrderData {
    pub metadata: MessageMetadataData,
    pub data: OrderDataData,
    pub signature: String,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
#[serde(rename_all = "camelCase")]
pub struct QuoteDetailsData {
    pub currency_code: String,
    pub subtotal: String,
    pub total: String,
    #[serde(skip_serializing_if = "Option::is_none")]
    pub fee: Option<String>,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
#[serde(rename_all = "camelCase")]
pub struct QuoteDataData {
    pub expires_at: String,
    pub payout_units_per_payin_unit: String,
    pub payin: QuoteDetailsData,
    pub payout: QuoteDetailsData,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct QuoteData {
    pub metadata: MessageMetadataData,
    pub data: QuoteDataData,
    pub signature: String,
}

#[derive(Clone, uniffi::Record)]
pub struct ReplyToRequestBodyData {
    pub kind: MessageKind,
    /// The message's JSON, to be read back by the class of its kind.
    pub json_serialized_message: String,
}

#[derive(Clone, Serialize, Deserialize, uniffi::Record)]
pub struct JwkData {
    #[serde(skip_serializing_if = "Option::is_none")]
    pub alg: Option<String>,
    pub kty: String,
    pub crv: String,
    #[serde(skip_serializing_if = "Option::is_none")]
    pub d: Option<String>,
    pub x: String,
    #[serde(skip_serializing_if = "Option::is_none")]
    pub y: Option<String>,
}
