/*
 * Uploads a local file to an S3-compatible store using the access id, key, session token, endpoint
 * and bucket carried in a CloudToken. Each call builds a fresh HTTPS client. Files over 1 GiB go
 * to S3MultipartUploader. Smaller files go through one PutObjectRequest with optional tags, a
 * content type taken from the file extension and an explicit content length. The put result is
 * then logged as JSON.
 */
package com.zenbevan.ai.core.common.cloudstore

import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.ObjectTagging
import com.amazonaws.services.s3.model.PutObjectRequest
import com.amazonaws.services.s3.model.Tag
import com.zenbevan.ai.core.bean.CloudToken
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import java.io.File

object ZosStrategy : CloudStoreStrategy {
    override fun uploadFile(filePath: String, key: String, token: CloudToken, tagData: Map<String, String>?) {
        val config = ClientConfiguration()
        config.protocol = Protocol.HTTPS
        // The client is built inside each call, so nothing is cached between uploads and each
        // upload uses the token it was given.
        val credentials: CredentialsProvider = CredentialsProvider(token.accessId, token.accessKey, token.token)

        val s3Client = AmazonS3Client(credentials, config)
        s3Client.setEndpoint(token.domain)

        var file = File(filePath)
        val fileSize = file.length()
        // files over 1 GiB go through multipart upload
        if (file.length() > 1024 * 1024 * 1024) {
            // Only the client, bucket, key and file reach the multipart uploader on this path;
            // tags, content type and content length are applied only in the single-request branch.
            val upload = S3MultipartUploader(s3Client, token.bucket)
            upload.uploadLargeFile(key, file)
        } else {
            val putObjectRequest = PutObjectRequest(token.bucket, key, file)
            // A null or empty tag map leaves the request untagged; otherwise each map entry
            // becomes one Tag.
            if (tagData != null && tagData.isNotEmpty()) {
                val tagList: MutableList<Tag?> = ArrayList<Tag?>()

                for (entry in tagData.entries) {
                    tagList.add(Tag(entry.key, entry.value))
                }

                putObjectRequest.withTagging(ObjectTagging(tagList))
            }
            val objectMetadata = ObjectMetadata()
            // Matching is case-sensitive on the whole path, so "a.JPG" matches nothing and keeps
            // whatever default content type the library applies.
            if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
                objectMetadata.contentType = "image/jpeg"
            } else if (filePath.endsWith(".zip")) {
                objectMetadata.contentType = "application/zip"
            } else if (filePath.endsWith(".crash")) {
                objectMetadata.contentType = "text/plain"
            } else if (filePath.endsWith(".txt")) {
                objectMetadata.contentType = "text/plain"
            } else if (filePath.endsWith(".json")) {
                objectMetadata.contentType = "application/json"
            }

            // This reuses the size read before the branch, so the declared length matches the
            // length that chose this path.
            objectMetadata.contentLength = fileSize
            putObjectRequest.metadata = objectMetadata
            val putObjectResult = s3Client.putObject(putObjectRequest)
            Logger.i("[ZosStrategy][uploadFile]response: " + GsonUtils.toJson(putObjectResult) + "}")
        }
    }
}
