// Draws a baby's measures against age on the page's canvas, from the page's query: wid and hei
// (size), se (H boy, M girl), gr (H height, W weight, C perimeter), patx (ages in months, comma
// separated), paty (values, same order) and med (the word for months). titles holds the chart
// title for each gr, with its unit.
function drawChart(titles) {
    var query = {};
    location.search.substring(1).split("&").forEach(function (pair) {
        var at = pair.indexOf("=");
        if (at > 0) query[pair.substring(0, at)] = decodeURIComponent(pair.substring(at + 1));
    });
    var ages = numbers(query.patx), values = numbers(query.paty);
    var width = parseFloat(query.wid) || 320, height = parseFloat(query.hei) || 480;
    var canvas = document.getElementById("chart");
    canvas.width = width;
    canvas.height = height;
    var c = canvas.getContext("2d");
    var left = 44, right = width - 16, top = 40, bottom = height - 44;

    var low = Math.min.apply(null, values), high = Math.max.apply(null, values);
    if (!values.length) { low = 0; high = 1; }
    if (low == high) { low = low - 1; high = high + 1; }
    var margin = (high - low) * 0.1;
    low = Math.max(0, low - margin);
    high = high + margin;
    function px(age) { return left + (right - left) * age / 24; }
    function py(value) { return bottom - (bottom - top) * (value - low) / (high - low); }

    c.fillStyle = "#ffffff";
    c.fillRect(0, 0, width, height);
    c.fillStyle = "#000000";
    c.strokeStyle = "#000000";
    c.font = "bold 16px sans-serif";
    c.textAlign = "center";
    c.fillText(titles[query.gr] || "", width / 2, 24);
    c.font = "12px sans-serif";
    c.fillText(query.med || "", (left + right) / 2, height - 8);

    c.beginPath();
    c.moveTo(left, top);
    c.lineTo(left, bottom);
    c.lineTo(right, bottom);
    c.stroke();
    for (var month = 0; month <= 24; month += 3) {
        c.fillText(String(month), px(month), bottom + 16);
    }
    c.textAlign = "right";
    for (var step = 0; step <= 5; step++) {
        var value = low + (high - low) * step / 5;
        c.fillText(value.toFixed(1), left - 4, py(value) + 4);
    }

    var colour = query.se == "H" ? "#1565c0" : "#d81b60";
    c.strokeStyle = colour;
    c.fillStyle = colour;
    c.lineWidth = 2;
    c.beginPath();
    for (var i = 0; i < ages.length && i < values.length; i++) {
        if (i == 0) c.moveTo(px(ages[i]), py(values[i])); else c.lineTo(px(ages[i]), py(values[i]));
    }
    c.stroke();
    for (var j = 0; j < ages.length && j < values.length; j++) {
        c.beginPath();
        c.arc(px(ages[j]), py(values[j]), 4, 0, 2 * Math.PI);
        c.fill();
    }
}

function numbers(list) {
    return (list || "").split(",").filter(function (item) { return item !== ""; }).map(parseFloat);
}
