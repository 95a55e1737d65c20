/*
 * Uploads a local file to an S3 bucket as a multipart upload, reading it in fixed-size parts by
 * byte offset. uploadLargeFile gets an initiate request with content type and length from the
 * private helper, starts the upload to obtain an upload id, then reads and sends each part in
 * turn, collecting the part ETags that the completion call needs. If anything fails after the
 * upload has started, the upload is aborted and the error is rethrown wrapped. The client and
 * bucket are fixed at construction and shared by every call.
 */
package com.zenbevan.ai.core.common.cloudstore;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AbortMultipartUploadRequest;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadResult;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.UploadPartRequest;
import com.zenbevan.ai.core.common.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class S3MultipartUploader {
    private final AmazonS3Client s3Client;
    private final String bucketName;
    /**
     * Each part is held whole in memory, so one call allocates up to this many bytes per part; the
     * value also fits in an int for the byte-array size below.
     */
    private static final long PART_SIZE = 50 * 1024 * 1024; // 50MB 分片大小

    public S3MultipartUploader(AmazonS3Client s3Client, String bucketName) {
        this.s3Client = s3Client;
        this.bucketName = bucketName;
    }

    /**
     * 上传大文件到 S3
     */
    public String uploadLargeFile(String fileKey, File file) throws Exception {
        long fileSize = file.length();
        // Example: a 120 MB file gives ceil(120 / 50) = 3 parts of 50, 50 and 20 MB. A zero-byte
        // file gives 1 empty part.
        int totalParts = Math.max(1, (int) Math.ceil((double) fileSize / PART_SIZE));

        // 1. 初始化分段上传
        InitiateMultipartUploadRequest initRequest = getInitiateMultipartUploadRequest(fileKey, file, fileSize);

        // Only the upload id from this response is kept; every part request, the completion and
        // the abort must carry it.
        InitiateMultipartUploadResult initResponse = s3Client.initiateMultipartUpload(initRequest);
        String uploadId = initResponse.getUploadId();

        // 2. 分段上传
        List<PartETag> partETags = new ArrayList<>();

        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // Part numbers start at 1 and go up by one, and parts are sent one after another, so
            // the ETag list ends up in part-number order.
            for (int partNumber = 1; partNumber <= totalParts; partNumber++) {
                // PART_SIZE is a long, so this multiplication is done in long arithmetic; for part
                // 3 of a 120 MB file, offset is 100 MB, remaining is 20 MB and partSize is 20 MB.
                long offset = (partNumber - 1) * PART_SIZE;
                long remaining = fileSize - offset;
                long partSize = Math.min(PART_SIZE, remaining);

                byte[] bufData = new byte[(int) partSize];
                raf.seek(offset);
                // readFully fills the whole buffer or throws, for example if the file got shorter
                // after its length was read; that lands in the catch below and aborts the upload.
                raf.readFully(bufData);

                UploadPartRequest uploadRequest = new UploadPartRequest()
                        .withBucketName(bucketName)
                        .withKey(fileKey)
                        .withUploadId(uploadId)
                        .withPartNumber(partNumber)
                        .withInputStream(new ByteArrayInputStream(bufData))
                        .withPartSize(partSize);

                partETags.add(s3Client.uploadPart(uploadRequest).getPartETag());
            }

            // 3. 完成上传
            CompleteMultipartUploadRequest completeRequest =
                    new CompleteMultipartUploadRequest(bucketName, fileKey, uploadId, partETags);

            s3Client.completeMultipartUpload(completeRequest);
            Logger.d("上传完成！");
            return fileKey;
        } catch (Exception e) {
            s3Client.abortMultipartUpload(
                    new AbortMultipartUploadRequest(bucketName, fileKey, uploadId));
            throw new Exception("上传失败: " + e.getMessage(), e);
        }
    }

    private InitiateMultipartUploadRequest getInitiateMultipartUploadRequest(String fileKey, File file,
                                                                             long fileSize) {
        InitiateMultipartUploadRequest initRequest =
                new InitiateMultipartUploadRequest(bucketName, fileKey);

        ObjectMetadata metadata = new ObjectMetadata();
        String fileName = file.getName();
        // Suffix matching is case-sensitive and falls through with no content type set for any
        // other ending, so a name such as "A.JPG" gets none.
        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
            metadata.setContentType("image/jpeg");
        } else if (fileName.endsWith(".zip")) {
            metadata.setContentType("application/zip");
        } else if (fileName.endsWith(".crash")) {
            metadata.setContentType("text/plain");
        } else if (fileName.endsWith(".txt")) {
            metadata.setContentType("text/plain");
        } else if (fileName.endsWith(".json")) {
            metadata.setContentType("application/json");
        }
        // The declared length is the size measured before any part was read.
        metadata.setContentLength(fileSize);

        initRequest.withObjectMetadata(metadata);
        return initRequest;
    }
}
