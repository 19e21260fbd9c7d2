use crate::bearer_did::{verify, BearerDid};
use crate::*;
use serde::Serialize;
use std::sync::{Arc, Mutex};

/// The metadata of a new message of the given kind.
fn metadata(
    kind: MessageKind,
    to: String,
    from: String,
    exchange_id: String,
    protocol: Option<String>,
    external_id: Option<String>,
) -> MessageMetadataData {
    let name = serde_json::to_value(kind).unwrap();
    MessageMetadataData {
        from,
        to,
        kind,
        id: format!("{}_{}", name.as_str().unwrap(), uuid::Uuid::new_v4()),
        exchange_id,
        external_id,
        protocol: protocol.unwrap_or_else(|| "1.0".to_string()),
        created_at: chrono::Utc::now().to_rfc3339_opts(chrono::SecondsFormat::Secs, true),
    }
}

/// What is signed: the JSON of the message's metadata and data.
fn payload(message: &impl Serialize) -> Result<String> {
    let mut value = serde_json::to_value(message).map_err(error)?;
    value.as_object_mut().unwrap().remove("signature");
    Ok(value.to_string())
}

/// An exported message object over its record, e.g. OrderInstructions over OrderInstructionsData.
macro_rules! message {
    ($object:ident, $record:ident, $data:ident, $kind:ident) => {
        #[derive(uniffi::Object)]
        pub struct $object(Mutex<$record>);

        #[uniffi::export]
        impl $object {
            #[uniffi::constructor]
            pub fn create(
                to: String,
                from: String,
                exchange_id: String,
                data: $data,
                protocol: Option<String>,
                external_id: Option<String>,
            ) -> Arc<Self> {
                let metadata =
                    metadata(MessageKind::$kind, to, from, exchange_id, protocol, external_id);
                let signature = String::new();
                Arc::new(Self(Mutex::new($record { metadata, data, signature })))
            }

            #[uniffi::constructor]
            pub fn from_json_string(json: String) -> Result<Arc<Self>> {
                let message: $record = serde_json::from_str(&json).map_err(error)?;
                if message.metadata.kind != MessageKind::$kind {
                    return Err(error(format!(
                        "expected a {:?} message, got {:?}",
                        MessageKind::$kind,
                        message.metadata.kind
                    )));
                }
                Ok(Arc::new(Self(Mutex::new(message))))
            }

            pub fn get_data(&self) -> $record {
                self.0.lock().unwrap().clone()
            }

            pub fn sign(&self, bearer_did: Arc<BearerDid>) -> Result<()> {
                let mut message = self.0.lock().unwrap();
                message.signature = bearer_did.sign(&payload(&*message)?)?;
                Ok(())
            }

            pub fn to_json_string(&self) -> Result<String> {
                serde_json::to_string(&*self.0.lock().unwrap()).map_err(error)
            }

            pub fn verify(&self) -> Result<()> {
                let message = self.0.lock().unwrap();
                verify(&message.metadata.from, &payload(&*message)?, &message.signature)
            }
        }
    };
}

message!(OrderInstructions, OrderInstructionsData, OrderInstructionsDataData, OrderInstructions);
message!(Order, OrderData, OrderDataData, Order);
message!(Quote, QuoteData, QuoteDataData, Quote);
