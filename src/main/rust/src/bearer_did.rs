use crate::{error, JwkData, Result};
use base64::{engine::general_purpose::URL_SAFE_NO_PAD as BASE64URL, Engine};
use ed25519_dalek::{Signature, Signer, SigningKey, Verifier, VerifyingKey};
use std::sync::Arc;

/// Holds the private keys of a DID; the SDK's user implements it, in Kotlin too.
#[uniffi::export(with_foreign)]
pub trait KeyManager: Send + Sync {
    fn get_private_jwk(&self, public_jwk: JwkData) -> Result<JwkData>;
}

/// A did:jwk whose private key its key manager holds.
#[derive(uniffi::Object)]
pub struct BearerDid {
    public_jwk: JwkData,
    key_manager: Arc<dyn KeyManager>,
}

#[uniffi::export]
impl BearerDid {
    #[uniffi::constructor]
    pub fn new(uri: String, key_manager: Arc<dyn KeyManager>) -> Result<Arc<Self>> {
        let public_jwk = resolve(&uri)?;
        Ok(Arc::new(Self { public_jwk, key_manager }))
    }
}

impl BearerDid {
    /// The base64url Ed25519 signature of the payload.
    pub(crate) fn sign(&self, payload: &str) -> Result<String> {
        let private_jwk = self.key_manager.get_private_jwk(self.public_jwk.clone())?;
        let d = private_jwk.d.ok_or_else(|| error("the private JWK has no d"))?;
        let key = SigningKey::from_bytes(&key_bytes(&d)?);
        Ok(BASE64URL.encode(key.sign(payload.as_bytes()).to_bytes()))
    }
}

/// Checks the signature against the public key of a did:jwk.
pub(crate) fn verify(did_uri: &str, payload: &str, signature: &str) -> Result<()> {
    if signature.is_empty() {
        return Err(error("the message is not signed"));
    }
    let key = VerifyingKey::from_bytes(&key_bytes(&resolve(did_uri)?.x)?).map_err(error)?;
    let bytes = BASE64URL.decode(signature).map_err(error)?;
    let signature = Signature::from_slice(&bytes).map_err(error)?;
    key.verify(payload.as_bytes(), &signature).map_err(error)
}

/// The public JWK that a did:jwk URI carries.
fn resolve(uri: &str) -> Result<JwkData> {
    let encoded = uri
        .strip_prefix("did:jwk:")
        .ok_or_else(|| error(format!("not a did:jwk: {uri}")))?;
    let json = BASE64URL.decode(encoded).map_err(error)?;
    let jwk: JwkData = serde_json::from_slice(&json).map_err(error)?;
    if jwk.kty != "OKP" || jwk.crv != "Ed25519" {
        return Err(error(format!("not an Ed25519 key: {uri}")));
    }
    Ok(jwk)
}

fn key_bytes(encoded: &str) -> Result<[u8; 32]> {
    let bytes = BASE64URL.decode(encoded).map_err(error)?;
    bytes.try_into().map_err(|_| error("an Ed25519 key is 32 bytes"))
}
