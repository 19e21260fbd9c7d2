use crate::*;
use serde_json::{json, Value};
use std::sync::Arc;

/// The body of a reply-to request: {"message": <the message's JSON>}.
#[derive(uniffi::Object)]
pub struct ReplyToRequestBody(ReplyToRequestBodyData);

#[uniffi::export]
impl ReplyToRequestBody {
    #[uniffi::constructor]
    pub fn new(kind: MessageKind, json_serialized_message: String) -> Arc<Self> {
        Arc::new(Self(ReplyToRequestBodyData { kind, json_serialized_message }))
    }

    #[uniffi::constructor]
    pub fn from_json_string(json: String) -> Result<Arc<Self>> {
        let body: Value = serde_json::from_str(&json).map_err(error)?;
        let message = body.get("message").ok_or_else(|| error("the body has no message"))?;
        let kind = serde_json::from_value(message["metadata"]["kind"].clone()).map_err(error)?;
        Ok(Self::new(kind, message.to_string()))
    }

    pub fn get_data(&self) -> ReplyToRequestBodyData {
        self.0.clone()
    }

    pub fn to_json_string(&self) -> Result<String> {
        let message: Value = serde_json::from_str(&self.0.json_serialized_message).map_err(error)?;
        Ok(json!({ "message": message }).to_string())
    }
}
