uniffi::setup_scaffolding!();

mod bearer_did;
mod messages;
mod records;
mod reply_to_request_body;

pub use bearer_did::{BearerDid, KeyManager};
pub use messages::{Order, OrderInstructions, Quote};
pub use records::*;
pub use reply_to_request_body::ReplyToRequestBody;

/// The one error the core reports; Kotlin sees it as SynoniaException.
#[derive(Debug, uniffi::Error)]
pub enum SynoniaError {
    Error { msg: String },
}

impl std::fmt::Display for SynoniaError {
    fn fmt(&self, f: &mut std::fmt::Formatter<'_>) -> std::fmt::Result {
        let Self::Error { msg } = self;
        f.write_str(msg)
    }
}

/// A key manager that throws in Kotlin fails the call that asked it.
impl From<uniffi::UnexpectedUniFFICallbackError> for SynoniaError {
    fn from(e: uniffi::UnexpectedUniFFICallbackError) -> Self {
        error(e.reason)
    }
}

pub(crate) fn error(msg: impl std::fmt::Display) -> SynoniaError {
    SynoniaError::Error { msg: msg.to_string() }
}

pub type Result<T> = std::result::Result<T, SynoniaError>;

// Declared only so that the clone and free functions of their Kotlin classes resolve.
#[derive(uniffi::Object)]
pub struct Cancel;
#[derive(uniffi::Object)]
pub struct Close;
#[derive(uniffi::Object)]
pub struct OrderStatus;
#[derive(uniffi::Object)]
pub struct Offering;
#[derive(uniffi::Object)]
pub struct Balance;
#[derive(uniffi::Object)]
pub struct PresentationDefinition;
#[derive(uniffi::Object)]
pub struct CreateExchangeRequestBody;
